/*
 * Typed inflate and bind helpers for R.layout.item_tour_slider_3. The plain overloads supply
 * DataBindingUtil's default component and call the deprecated ones. Those pass the work on to
 * inflateInternal or ViewDataBinding.bind. The protected constructor just passes its arguments to
 * ViewDataBinding.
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

/**
 * Binding of R.layout.item_tour_slider_3, a static tour page.
 */
public abstract class ItemTourSlider3Binding extends ViewDataBinding {
  protected ItemTourSlider3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTourSlider3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; with a null parent, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourSlider3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourSlider3Binding>inflateInternal(inflater, R.layout.item_tour_slider_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourSlider3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourSlider3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the component-taking inflate above, but with no parent and no attaching.
    return ViewDataBinding.<ItemTourSlider3Binding>inflateInternal(inflater, R.layout.item_tour_slider_3, null, false, component);
  }

  public static ItemTourSlider3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourSlider3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view to this type, so the view must come from this
    // layout.
    return (ItemTourSlider3Binding)bind(component, view, R.layout.item_tour_slider_3);
  }
}
