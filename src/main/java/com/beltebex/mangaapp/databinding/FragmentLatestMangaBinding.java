/*
 * Holds the views of the latest-manga layout, a swipe-refresh container and its RecyclerView, and
 * the presenter they are bound to. The static methods inflate fragment_latest_manga or attach to
 * an existing view of it; the concrete subclass implements setPresenter and does the binding work.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;

/**
 * Binds presenter.adapter to the list; the swipe layout is the root.
 */
public abstract class FragmentLatestMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setPresenter is called; getPresenter hands it back unchanged.
   */
  @Bindable
  protected LatestMangaFragmentPresenter mPresenter;

  protected FragmentLatestMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable LatestMangaFragmentPresenter presenter);

  @Nullable
  public LatestMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLatestMangaBinding>inflateInternal(inflater, R.layout.fragment_latest_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view passed in must be the root of an inflated fragment_latest_manga.
   */
  public static FragmentLatestMangaBinding bind(@NonNull View view) {
    return (FragmentLatestMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_latest_manga);
  }
}
