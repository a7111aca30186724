/*
 * Gives typed access to the views of the fragment_completed_manga layout and holds the presenter
 * whose adapter the list shows. Callers get an instance from one of the static inflate methods, or
 * from bind for a view that is already inflated, and each resolves to the concrete subclass
 * registered for this layout. That subclass fills the two final view fields once in its
 * constructor and implements setPresenter, which writes mPresenter and schedules a rebind.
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
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;

public abstract class FragmentCompletedMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass setter writes this, and getPresenter returns it as is, so it reads null
   * until a presenter has been set.
   */
  @Bindable
  protected CompletedMangaFragmentPresenter mPresenter;

  protected FragmentCompletedMangaBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable CompletedMangaFragmentPresenter presenter);

  @Nullable
  public CompletedMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the layout id and the default binding component, so the library inflates the layout
    // and builds the subclass registered for it.
    return ViewDataBinding.<FragmentCompletedMangaBinding>inflateInternal(inflater, R.layout.fragment_completed_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and attachToRoot false, so the returned
    // root is left unattached.
    return ViewDataBinding.<FragmentCompletedMangaBinding>inflateInternal(inflater, R.layout.fragment_completed_manga, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompletedMangaBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_completed_manga; the cast relies on the
    // library returning the binding type registered for that layout id.
    return (FragmentCompletedMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_completed_manga);
  }
}
