/*
 * Gives typed access to the fragment_download_chapter layout's list and swipe-refresh views and
 * holds the chapter download presenter. Instances come from the static inflate and bind methods,
 * which resolve to the concrete subclass for this layout. That subclass sets the view fields once
 * and implements setPresenter to store the presenter and schedule a rebind.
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
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;

/**
 * Binds presenter.adapter to the list; the swipe layout is the root.
 */
public abstract class FragmentDownloadChapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass setter writes this field; getPresenter returns null until then, and the list
   * then has no adapter.
   */
  @Bindable
  protected DownloadChapterFragmentPresenter mPresenter;

  protected FragmentDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable DownloadChapterFragmentPresenter presenter);

  @Nullable
  public DownloadChapterFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates fragment_download_chapter with the default component and builds the
    // subclass registered for it.
    return ViewDataBinding.<FragmentDownloadChapterBinding>inflateInternal(inflater, R.layout.fragment_download_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  public static FragmentDownloadChapterBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_download_chapter; the cast expects the
    // binding registered for that layout.
    return (FragmentDownloadChapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_download_chapter);
  }
}
