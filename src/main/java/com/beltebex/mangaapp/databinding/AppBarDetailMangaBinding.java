/*
 * Gives typed access to app_bar_detail_manga: the back, download and favorite image buttons and
 * the title text. It provides static inflate and bind methods that use the default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class AppBarDetailMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the slot order in the Impl, which passes slots 1, 4, 3 and 2
   * in that order.
   */
  protected AppBarDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnDownload, ImageView btnFavorite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<AppBarDetailMangaBinding>inflateInternal(inflater, R.layout.app_bar_detail_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static AppBarDetailMangaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_bar_detail_manga layout.
    return (AppBarDetailMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_detail_manga);
  }
}
