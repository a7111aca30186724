/*
 * Declares the typed fields of activity_tour, two button TextViews and a ViewPager, along with the
 * presenter variable and the static entry points that inflate or bind the layout. The presenter is
 * written to mPresenter by ActivityTourBindingImpl.setPresenter, which also schedules the pass
 * that wires the buttons; getPresenter only reads it back. Each inflate overload ends in
 * inflateInternal with R.layout.activity_tour, and overloads without a component use the default
 * one.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter;

/**
 * Binding of R.layout.activity_tour; the presenter's click listener drives both buttons.
 */
public abstract class ActivityTourBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TourActivityPresenter mPresenter;

  protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGoHome, TextView btnNext, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind, so the button listeners
   * follow the new presenter.
   */
  public abstract void setPresenter(@Nullable TourActivityPresenter presenter);

  @Nullable
  public TourActivityPresenter getPresenter() {
    // Returns null until a presenter has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller has to place getRoot() itself.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, null, false, component);
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tour layout.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
