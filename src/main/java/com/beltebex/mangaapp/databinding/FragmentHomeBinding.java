/*
 * Exposes the views of the home layout: an included empty-state binding, six LinearLayouts found
 * by id, five LinearLayouts that take a click listener, and the home presenter they bind to. The
 * static methods inflate fragment_home or attach to an existing view of it, while the subclass
 * implements setPresenter and fills the lists and listeners.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a View; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ItemEmptyMangaBinding layoutEmptyManga;

  /**
   * This and the next five LinearLayouts are only handed out by the binding; executeBindings never
   * touches them.
   */
  @NonNull
  public final LinearLayout llAllManga;

  @NonNull
  public final LinearLayout llCompletedManga;

  @NonNull
  public final LinearLayout llLatestManga;

  @NonNull
  public final LinearLayout llManga;

  @NonNull
  public final LinearLayout llNewestManga;

  @NonNull
  public final LinearLayout llPopularManga;

  /**
   * This and the next four rows, down to llViewAllPopularManga, all receive the same presenter
   * click listener in the subclass.
   */
  @NonNull
  public final LinearLayout llViewAllAllManga;

  @NonNull
  public final LinearLayout llViewAllCompletedManga;

  @NonNull
  public final LinearLayout llViewAllLatestUpdates;

  @NonNull
  public final LinearLayout llViewAllNewestManga;

  @NonNull
  public final LinearLayout llViewAllPopularManga;

  /**
   * Null until setPresenter runs; getPresenter returns it unchanged.
   */
  @Bindable
  protected HomeFragmentPresenter mPresenter;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyMangaBinding layoutEmptyManga, LinearLayout llAllManga, LinearLayout
      llCompletedManga, LinearLayout llLatestManga, LinearLayout llManga, LinearLayout
      llNewestManga, LinearLayout llPopularManga, LinearLayout llViewAllAllManga, LinearLayout
      llViewAllCompletedManga, LinearLayout llViewAllLatestUpdates, LinearLayout
      llViewAllNewestManga, LinearLayout llViewAllPopularManga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyManga = layoutEmptyManga;
    this.llAllManga = llAllManga;
    this.llCompletedManga = llCompletedManga;
    this.llLatestManga = llLatestManga;
    this.llManga = llManga;
    this.llNewestManga = llNewestManga;
    this.llPopularManga = llPopularManga;
    this.llViewAllAllManga = llViewAllAllManga;
    this.llViewAllCompletedManga = llViewAllCompletedManga;
    this.llViewAllLatestUpdates = llViewAllLatestUpdates;
    this.llViewAllNewestManga = llViewAllNewestManga;
    this.llViewAllPopularManga = llViewAllPopularManga;
  }

  public abstract void setPresenter(@Nullable HomeFragmentPresenter presenter);

  @Nullable
  public HomeFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves the same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
