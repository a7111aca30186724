/*
 * Gives typed access to the fragment_favorite layout's list and swipe-refresh views and holds the
 * favorite presenter. The static inflate and bind methods resolve to the concrete subclass for
 * this layout. That subclass fills the view fields once and implements setPresenter to store the
 * presenter and schedule a rebind.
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
import com.beltebex.mangaapp.ui.fragment.favorite.FavoriteFragmentPresenter;

/**
 * Binds presenter.adapter to the list; the swipe layout is the root.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass setter writes this field. While it is null, the list is bound with no
   * adapter.
   */
  @Bindable
  protected FavoriteFragmentPresenter mPresenter;

  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable FavoriteFragmentPresenter presenter);

  @Nullable
  public FavoriteFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates fragment_favorite with the default component and builds the subclass
    // registered for that layout.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_favorite; the cast expects the binding type
    // registered for that layout id.
    return (FragmentFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite);
  }
}
