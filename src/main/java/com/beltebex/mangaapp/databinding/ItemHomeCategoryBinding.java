/*
 * Binding base for the item_home_category layout that holds the bindable presenter and offers
 * static factories to inflate or attach the layout through ViewDataBinding with the default
 * binding component. A concrete subclass implements setPresenter and pushes the presenter's values
 * into the views when it rebinds. Callers get instances from inflate or bind, not from the
 * protected constructor.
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
import com.beltebex.mangaapp.ui.list.home_category.HomeCategoryItemVH;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding each time it rebinds; stays null until setPresenter stores a
   * value.
   */
  @Bindable
  protected HomeCategoryItemVH mPresenter;

  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the presenter and schedules a rebind; a null presenter blanks the item's texts and
   * clears its click listener on the next pass.
   */
  public abstract void setPresenter(@Nullable HomeCategoryItemVH presenter);

  @Nullable
  public HomeCategoryItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_category layout for the cast to hold.
    return (ItemHomeCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_category);
  }
}
