/*
 * Exposes R.layout.nav_header_right as a binding with one public field, customNavRightView, which
 * is the CustomNavRightView inside that layout. The constructor stores that view after
 * ViewDataBinding setup. The static helpers inflate or attach the layout using DataBindingUtil's
 * default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.customview.CustomNavRightView;

public abstract class NavHeaderRightBinding extends ViewDataBinding {
  /**
   * Set once from the view with R.id.custom_nav_right_view and never reassigned.
   */
  @NonNull
  public final CustomNavRightView customNavRightView;

  protected NavHeaderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNavRightView customNavRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customNavRightView = customNavRightView;
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach flag straight to inflateInternal.
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderRightBinding bind(@NonNull View view) {
    return (NavHeaderRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nav_header_right);
  }
}
