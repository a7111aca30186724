/*
 * Declares the one typed field of app_bar_title_only, its title TextView, along with the static
 * entry points that inflate or bind the layout. The same layout is also included by
 * activity_source_manga, where its binding appears as appBar. Each inflate overload ends in
 * inflateInternal with R.layout.app_bar_title_only, and overloads without a component use the
 * default one.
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

/**
 * Binding of R.layout.app_bar_title_only.
 */
public abstract class AppBarTitleOnlyBinding extends ViewDataBinding {
  /**
   * The only view exposed; the title text is set on it by whoever holds the binding.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected AppBarTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller places getRoot() itself.
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, null, false, component);
  }

  public static AppBarTitleOnlyBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_bar_title_only layout.
    return (AppBarTitleOnlyBinding)bind(component, view, R.layout.app_bar_title_only);
  }
}
