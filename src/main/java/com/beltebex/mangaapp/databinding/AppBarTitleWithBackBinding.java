/*
 * Typed handle for the app bar layout with a back button and a title, exposing those two views as
 * public fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * app_bar_title_with_back layout id, and bind wraps a view already inflated from that layout. The
 * variants without a component parameter just supply DataBindingUtil's default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding of R.layout.app_bar_title_with_back.
 */
public abstract class AppBarTitleWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by AppBarTitleWithBackBindingImpl with the views it found; the local field count goes
   * straight to ViewDataBinding.
   */
  protected AppBarTitleWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false. The inflated view therefore has no
    // parent, and LayoutInflater ignores the layout params on the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, null, false, component);
  }

  /**
   * Expects view to be the root of an app_bar_title_with_back layout; the library's result is cast
   * to this type.
   */
  public static AppBarTitleWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarTitleWithBackBinding)bind(component, view, R.layout.app_bar_title_with_back);
  }
}
