/*
 * Typed binding for a single category item. Its only state is a CategoryItemVH presenter that
 * supplies the label and click handler. Factories inflate item_category or attach to an existing
 * view, and the concrete subclass implements setPresenter.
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
import com.beltebex.mangaapp.ui.list.category.CategoryItemVH;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * Read during the binding pass; null leaves the item with no text and no click listener.
   */
  @Bindable
  protected CategoryItemVH mPresenter;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable CategoryItemVH presenter);

  @Nullable
  public CategoryItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, the same as the three-argument overload called with
   * null and false.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_category.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    return (ItemCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category);
  }
}
