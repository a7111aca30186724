/*
 * Typed handle for the custom_setting_menu_view layout, exposing five TextView buttons: favourite,
 * the two rotation choices and the two scroll directions. The three-argument inflate calls
 * ViewDataBinding.inflateInternal with the default component, and the one-argument form delegates
 * to it with no parent. bind wraps an already inflated view and casts the library's result to this
 * type.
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

public abstract class CustomSettingMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final TextView btnRotateLandscape;

  @NonNull
  public final TextView btnRotatePortrait;

  @NonNull
  public final TextView btnScrollRightLeft;

  @NonNull
  public final TextView btnScrollTopBottom;

  /**
   * Buttons are passed alphabetically by field name; CustomSettingMenuViewBindingImpl maps its
   * layout-order slots onto this order.
   */
  protected CustomSettingMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFavorite, TextView btnRotateLandscape, TextView btnRotatePortrait,
      TextView btnScrollRightLeft, TextView btnScrollTopBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnRotateLandscape = btnRotateLandscape;
    this.btnRotatePortrait = btnRotatePortrait;
    this.btnScrollRightLeft = btnScrollRightLeft;
    this.btnScrollTopBottom = btnScrollTopBottom;
  }

  @NonNull
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomSettingMenuViewBinding>inflateInternal(inflater, R.layout.custom_setting_menu_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false keep the view detached.
    return inflate(inflater, null, false);
  }

  public static CustomSettingMenuViewBinding bind(@NonNull View view) {
    return (CustomSettingMenuViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_setting_menu_view);
  }
}
