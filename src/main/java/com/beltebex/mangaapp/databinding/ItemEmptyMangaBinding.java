/*
 * Gives typed access to two views of the item_empty_manga layout: the btnRetry TextView and its
 * LinearLayout container. The layout has no data variables. Callers inflate or bind it and use the
 * two fields directly, since no presenter drives them.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class ItemEmptyMangaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  /**
   * The layout root. The subclass reads it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout llEmpty;

  protected ItemEmptyMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and no attachment.
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyMangaBinding bind(@NonNull View view) {
    // Binds an existing view of the item_empty_manga layout instead of inflating a new one.
    return (ItemEmptyMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_manga);
  }
}
