/*
 * Gives typed access to a chapter row's views: chapter labels, title, a new marker, a download
 * icon and the row container. It also holds a ChapterItemVH presenter that supplies the row's text
 * and click handler. Factories inflate item_chapter or attach to an existing view. The concrete
 * subclass implements setPresenter to schedule the presenter's values onto the views.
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
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDownload;

  /**
   * Declared as a TextView; the binding pass never sets it, so callers control it.
   */
  @NonNull
  public final TextView imvNew;

  /**
   * Root of the row; it receives the presenter's click listener.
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
   * Read during the binding pass; a null presenter clears the row's texts and click listener.
   */
  @Bindable
  protected ChapterItemVH mPresenter;

  /**
   * Stores the references that the subclass found in the inflated hierarchy.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDownload, TextView imvNew, LinearLayout llParent, TextView tvChapter,
      TextView tvChapterNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDownload = imvDownload;
    this.imvNew = imvNew;
    this.llParent = llParent;
    this.tvChapter = tvChapter;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ChapterItemVH presenter);

  @Nullable
  public ChapterItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the row detached.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from item_chapter.
   */
  public static ItemChapterBinding bind(@NonNull View view) {
    return (ItemChapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chapter);
  }
}
