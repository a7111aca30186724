/*
 * Binding base for the item_list_favorite layout that exposes its image and title views as public
 * fields and holds the bindable presenter. Static factories inflate the layout or wrap an existing
 * view through ViewDataBinding with the default component. The concrete subclass fills the views
 * from the presenter when it rebinds.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.manga.MangaItemVH;

public abstract class ItemListFavoriteBinding extends ViewDataBinding {
  /**
   * Image view for the item; the concrete binding loads the presenter's image into it.
   */
  @NonNull
  public final ImageView imvImage;

  /**
   * Title view for the item; filled from the presenter's title on each rebind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Read on each rebind; null until setPresenter assigns it.
   */
  @Bindable
  protected MangaItemVH mPresenter;

  protected ItemListFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped bindings array, slots 1 and 2.
    this.imvImage = imvImage;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the presenter and schedules a rebind; null clears the title and click listener on the
   * next pass.
   */
  public abstract void setPresenter(@Nullable MangaItemVH presenter);

  @Nullable
  public MangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemListFavoriteBinding>inflateInternal(inflater, R.layout.item_list_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemListFavoriteBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_list_favorite layout for the cast to succeed.
    return (ItemListFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_favorite);
  }
}
