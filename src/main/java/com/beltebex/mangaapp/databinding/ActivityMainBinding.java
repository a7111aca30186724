/*
 * Typed access to the main activity layout: the drawer root, the two navigation views, and the
 * included app bar, whose own binding is exposed as appBarMain. It also holds the presenter
 * variable; ActivityMainBindingImpl implements setPresenter. Inflate and bind go through
 * ViewDataBinding with R.layout.activity_main and DataBindingUtil's default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.main.MainActivityPresenter;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app_bar_main rather than a view; its root view comes from
   * getRoot().
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navRightView;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected MainActivityPresenter mPresenter;

  /**
   * The Impl passes the included binding and the three views it casts from its mapBindings slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navRightView,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navRightView = navRightView;
    this.navView = navView;
  }

  public abstract void setPresenter(@Nullable MainActivityPresenter presenter);

  /**
   * Null until setPresenter has been called.
   */
  @Nullable
  public MainActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Unlike the full-screen binding, no overload here takes a component argument.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
