/*
 * Gives typed access to app_bar_main, an AppCompat Toolbar and its title TextView, through static
 * inflate and bind methods that use the default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * The AppCompat Toolbar, not the platform widget of the same name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar
      toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateInternal directly with a null root and no attaching, which matches
    // inflate(inflater, null, false).
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_bar_main layout.
    return (AppBarMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_main);
  }
}
