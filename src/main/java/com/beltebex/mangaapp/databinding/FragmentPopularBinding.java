/*
 * Holds the views of the popular-manga layout, a root swipe-refresh container and the RecyclerView
 * inside it, plus the presenter they are bound to. The static methods inflate fragment_popular or
 * attach to an existing view of it; the concrete subclass implements setPresenter and sets the
 * list's adapter.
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
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;

public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setPresenter is called; getPresenter returns it unchanged.
   */
  @Bindable
  protected PopularFragmentPresenter mPresenter;

  protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable PopularFragmentPresenter presenter);

  @Nullable
  public PopularFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the same result as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated fragment_popular.
   */
  public static FragmentPopularBinding bind(@NonNull View view) {
    return (FragmentPopularBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_popular);
  }
}
