/*
 * Binding base for the item_list_manga layout that stores the bindable presenter and provides
 * factories to inflate the layout or bind an existing view through ViewDataBinding and the default
 * component. The concrete subclass implements setPresenter and writes the presenter's values into
 * the row's views when it rebinds.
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

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.list.manga.MangaItemVH;

public abstract class ItemListMangaBinding extends ViewDataBinding {
  /**
   * Read on every rebind; null until setPresenter stores one.
   */
  @Bindable
  protected MangaItemVH mPresenter;

  protected ItemListMangaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Saves the presenter and schedules a rebind; null blanks the texts and removes the click
   * listener on the next pass.
   */
  public abstract void setPresenter(@Nullable MangaItemVH presenter);

  @Nullable
  public MangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params and the caller attaches the view.
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListMangaBinding bind(@NonNull View view) {
    // Accepts only the root view of an inflated item_list_manga layout, as the cast requires.
    return (ItemListMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_manga);
  }
}
