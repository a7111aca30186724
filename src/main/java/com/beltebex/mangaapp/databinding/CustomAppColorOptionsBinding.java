/*
 * Typed handle for the custom_app_color_options layout, exposing its five colour ImageViews so
 * callers can attach click handlers or change their images. The three-argument inflate goes
 * through ViewDataBinding.inflateInternal with the default component, and the one-argument form
 * delegates to it detached. bind wraps a view that is already inflated.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class CustomAppColorOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvColorBlue;

  @NonNull
  public final ImageView imvColorGreen;

  @NonNull
  public final ImageView imvColorOrange;

  @NonNull
  public final ImageView imvColorPurple;

  @NonNull
  public final ImageView imvColorRed;

  /**
   * Parameters come in alphabetical order by field name, not in layout order; the implementation
   * class reorders its lookup array to match.
   */
  protected CustomAppColorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvColorBlue, ImageView imvColorGreen, ImageView imvColorOrange,
      ImageView imvColorPurple, ImageView imvColorRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvColorBlue = imvColorBlue;
    this.imvColorGreen = imvColorGreen;
    this.imvColorOrange = imvColorOrange;
    this.imvColorPurple = imvColorPurple;
    this.imvColorRed = imvColorRed;
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomAppColorOptionsBinding>inflateInternal(inflater, R.layout.custom_app_color_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the result is not attached to any view group.
    return inflate(inflater, null, false);
  }

  public static CustomAppColorOptionsBinding bind(@NonNull View view) {
    return (CustomAppColorOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_app_color_options);
  }
}
