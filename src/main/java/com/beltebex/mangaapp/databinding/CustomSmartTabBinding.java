/*
 * Typed handle for the custom_smart_tab layout, exposing the tab's title TextView. The inflate
 * overloads pass the custom_smart_tab layout id to ViewDataBinding.inflateInternal with the
 * default component, and the one-argument form inflates with no parent. bind wraps a view already
 * inflated from the layout.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class CustomSmartTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * tvTabTitle is the layout's root view itself, as the implementation's slot 0 lookup shows.
   */
  protected CustomSmartTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomSmartTabBinding>inflateInternal(inflater, R.layout.custom_smart_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSmartTabBinding bind(@NonNull View view) {
    return (CustomSmartTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_smart_tab);
  }
}
