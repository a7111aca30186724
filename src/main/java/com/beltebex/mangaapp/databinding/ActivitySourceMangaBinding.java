/*
 * Declares the typed fields of activity_source_manga, the included title bar binding and the
 * source list, along with the static entry points that inflate or bind that layout.
 * ActivitySourceMangaBindingImpl fills the fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_source_manga. Each bind overload casts
 * what the library's bind returns for that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binding of R.layout.activity_source_manga: the included title bar and the list the source buttons go in.
 */
public abstract class ActivitySourceMangaBinding extends ViewDataBinding {
  /**
   * A binding of the included title layout rather than a view; the title text is reached through
   * appBar.tvTitle.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  @NonNull
  public final LinearLayout llSources;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the Impl passes 1, for
   * appBar.
   */
  protected ActivitySourceMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitleOnlyBinding appBar, LinearLayout llSources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llSources = llSources;
  }

  @NonNull
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, if it is non-null.
    return ViewDataBinding.<ActivitySourceMangaBinding>inflateInternal(inflater, R.layout.activity_source_manga, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivitySourceMangaBinding>inflateInternal(inflater, R.layout.activity_source_manga, null, false, component);
  }

  public static ActivitySourceMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_source_manga layout for the lookup by
    // layout id to match.
    return (ActivitySourceMangaBinding)bind(component, view, R.layout.activity_source_manga);
  }
}
