/*
 * Typed handle for the custom_tag_view layout, exposing its single TextView for the tag text. Both
 * inflate forms go through ViewDataBinding.inflateInternal with the default component, and the
 * one-argument form inflates with no parent and without attaching. bind wraps an already inflated
 * view from that layout.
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

public abstract class CustomTagViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected CustomTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomTagViewBinding>inflateInternal(inflater, R.layout.custom_tag_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The library's result is cast to this type, so view should come from a custom_tag_view layout.
   */
  public static CustomTagViewBinding bind(@NonNull View view) {
    return (CustomTagViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tag_view);
  }
}
