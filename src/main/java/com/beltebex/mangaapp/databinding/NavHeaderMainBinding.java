/*
 * Exposes R.layout.nav_header_main as a binding whose public btnClose field holds the TextView
 * found in that layout. The constructor stores that view once ViewDataBinding is set up. The
 * static helpers inflate or attach the layout using DataBindingUtil's default component.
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

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled once from the view that mapBindings finds for R.id.btn_close.
   */
  @NonNull
  public final TextView btnClose;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    // The view must be this layout's root, and the result is cast to this type.
    return (NavHeaderMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nav_header_main);
  }
}
