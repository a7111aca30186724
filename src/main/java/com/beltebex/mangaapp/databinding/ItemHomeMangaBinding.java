/*
 * Binding base for the item_home_manga layout that keeps the bindable presenter and exposes
 * factories to inflate the layout or wrap an existing view through ViewDataBinding and the default
 * binding component. The concrete subclass implements setPresenter and copies the presenter's
 * values into the views when it rebinds. Callers use inflate or bind rather than the protected
 * constructor.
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
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH;

public abstract class ItemHomeMangaBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding on each rebind; null until setPresenter assigns it.
   */
  @Bindable
  protected HomeMangaItemVH mPresenter;

  protected ItemHomeMangaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Saves the presenter and schedules a rebind; null blanks the row's texts and click listener on
   * the next pass.
   */
  public abstract void setPresenter(@Nullable HomeMangaItemVH presenter);

  @Nullable
  public HomeMangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the caller adds the
    // returned view.
    return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMangaBinding bind(@NonNull View view) {
    // Works only on the root view of an inflated item_home_manga layout, as the cast requires.
    return (ItemHomeMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_manga);
  }
}
