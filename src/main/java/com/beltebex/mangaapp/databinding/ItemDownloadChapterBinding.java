/*
 * Exposes typed handles to the views of the item_download_chapter row: two ImageViews, several
 * TextViews and the parent LinearLayout. It also holds a DownloadChapterItemVH presenter slot. A
 * concrete subclass fills these handles from the layout and turns presenter values into text,
 * visibility and a click listener. Callers create the binding through inflate or bind.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH;

public abstract class ItemDownloadChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final TextView imvNew;

  @NonNull
  public final ImageView imvTicked;

  /**
   * The row's root layout. The subclass takes it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setPresenter, which also flags the binding for a rebind.
   * getPresenter returns it as last set, possibly null.
   */
  @Bindable
  protected DownloadChapterItemVH mPresenter;

  protected ItemDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDelete, TextView imvNew, ImageView imvTicked, LinearLayout llParent,
      TextView tvChapter, TextView tvChapterNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDelete = imvDelete;
    this.imvNew = imvNew;
    this.imvTicked = imvTicked;
    this.llParent = llParent;
    this.tvChapter = tvChapter;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable DownloadChapterItemVH presenter);

  @Nullable
  public DownloadChapterItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDownloadChapterBinding>inflateInternal(inflater, R.layout.item_download_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemDownloadChapterBinding bind(@NonNull View view) {
    // Uses the layout id to bind a view that is already inflated instead of inflating a new one.
    return (ItemDownloadChapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_download_chapter);
  }
}
