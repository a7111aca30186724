/*
 * Declares the typed view handles for the item_content_scroll layout, a zoomable PhotoView and a
 * ProgressBar, plus a presenter slot that a concrete subclass turns into view updates. Callers get
 * an instance through inflate or bind and hand it a ContentItemVH through setPresenter. The
 * subclass then applies the presenter's values on its next rebind.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemContentScrollBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imvImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setPresenter, which also marks the binding dirty so the views
   * follow. getPresenter returns it unchanged, possibly null.
   */
  @Bindable
  protected ContentItemVH mPresenter;

  protected ItemContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imvImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.progressBar = progressBar;
  }

  public abstract void setPresenter(@Nullable ContentItemVH presenter);

  @Nullable
  public ContentItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemContentScrollBinding>inflateInternal(inflater, R.layout.item_content_scroll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemContentScrollBinding bind(@NonNull View view) {
    // Uses the layout id to bind a view that is already inflated instead of inflating a new one.
    return (ItemContentScrollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_content_scroll);
  }
}
