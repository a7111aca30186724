/*
 * Gives typed access to the fragment_download layout's list and swipe-refresh views and holds the
 * download presenter. The static inflate and bind methods resolve to the concrete subclass
 * registered for the layout. That subclass sets the two view fields once and implements
 * setPresenter to store the presenter and schedule a rebind.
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
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;

/**
 * Binds presenter.adapter to the list; the swipe layout is the root.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass setter writes this field. While it is null the list gets no adapter.
   */
  @Bindable
  protected DownloadFragmentPresenter mPresenter;

  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable DownloadFragmentPresenter presenter);

  @Nullable
  public DownloadFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates fragment_download with the default component and builds the matching
    // subclass.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_download; the cast expects the binding registered
    // for that layout.
    return (FragmentDownloadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_download);
  }
}
