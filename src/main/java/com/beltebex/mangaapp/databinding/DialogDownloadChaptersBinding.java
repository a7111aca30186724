/*
 * Declares the typed view handles and the presenter variable for the dialog_download_chapters
 * layout, along with the static entry points that produce a binding for it. inflate builds the
 * layout through ViewDataBinding.inflateInternal with the default binding component; bind instead
 * wraps a view already inflated from that layout. The one-argument inflate delegates with a null
 * parent and attachToRoot false. Callers hand a presenter to setPresenter, which the concrete
 * subclass stores in mPresenter before scheduling the views to refresh from it.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter;

public abstract class DialogDownloadChaptersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownloadSelected;

  @NonNull
  public final TextView btnNewest;

  @NonNull
  public final TextView btnOldest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTotalChapters;

  /**
   * Read by the subclass on every rebind; stays null until setPresenter receives a value, and
   * getPresenter returns it as stored.
   */
  @Bindable
  protected DownloadChapterDialogPresenter mPresenter;

  protected DialogDownloadChaptersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDownloadSelected, TextView btnNewest, TextView btnOldest,
      RecyclerView recyclerView, TextView tvSelectedCount, TextView tvTotalChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadSelected = btnDownloadSelected;
    this.btnNewest = btnNewest;
    this.btnOldest = btnOldest;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTotalChapters = tvTotalChapters;
  }

  public abstract void setPresenter(@Nullable DownloadChapterDialogPresenter presenter);

  @Nullable
  public DownloadChapterDialogPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogDownloadChaptersBinding>inflateInternal(inflater, R.layout.dialog_download_chapters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDownloadChaptersBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_download_chapters layout, since that layout id is what
    // the runtime uses to choose the binding class behind the cast.
    return (DialogDownloadChaptersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_download_chapters);
  }
}
