/*
 * Exposes the parent layout and ad template view of the paginated ad item, with factories that
 * inflate item_ads_paginated or attach to an existing view. It has no bindable variables, so
 * callers fill the template in code.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ItemAdsPaginatedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llParent;

  /**
   * Template view that callers fill with ad content; no binding writes to it.
   */
  @NonNull
  public final TemplateView myTemplate;

  protected ItemAdsPaginatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llParent, TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.myTemplate = myTemplate;
  }

  /**
   * Inflates item_ads_paginated with the default binding component, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAdsPaginatedBinding>inflateInternal(inflater, R.layout.item_ads_paginated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from item_ads_paginated.
   */
  public static ItemAdsPaginatedBinding bind(@NonNull View view) {
    return (ItemAdsPaginatedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ads_paginated);
  }
}
