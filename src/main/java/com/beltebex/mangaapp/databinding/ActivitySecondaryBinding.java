/*
 * Binding for the activity_secondary layout, whose one field is the FrameLayout that
 * SecondaryActivity fills with its fragment. Each inflate overload builds the view tree from
 * R.layout.activity_secondary, and each bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. Those go through ViewDataBinding, which finds the concrete binding by layout id
 * through the mapper that DataBindingUtil loads.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding of R.layout.activity_secondary: the container of the hosted fragment.
 */
public abstract class ActivitySecondaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected ActivitySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so it names the same container for the binding's whole life.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is attached nowhere; the caller must
    // add getRoot() itself, e.g. with an activity's setContentView.
    return ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, null, false, component);
  }

  /**
   * For a view already inflated from activity_secondary.
   */
  public static ActivitySecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecondaryBinding)bind(component, view, R.layout.activity_secondary);
  }
}
