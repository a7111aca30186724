/*
 * Gives typed access to app_bar_content_viewer: the back button, the parent LinearLayout and the
 * chapter title. It provides static inflate and bind methods that always use the default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class AppBarContentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * In the Impl this is the layout's root, held in slot 0, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChapterTitle;

  protected AppBarContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llParent, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llParent = llParent;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no overload that takes a component; the default component is always used.
    return ViewDataBinding.<AppBarContentViewerBinding>inflateInternal(inflater, R.layout.app_bar_content_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static AppBarContentViewerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_bar_content_viewer layout.
    return (AppBarContentViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_content_viewer);
  }
}
