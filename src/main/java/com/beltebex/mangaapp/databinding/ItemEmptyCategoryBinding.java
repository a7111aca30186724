/*
 * Wraps the item_empty_category layout, which exposes no named views and no variables, so the
 * class only offers ways to inflate or bind that layout.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class ItemEmptyCategoryBinding extends ViewDataBinding {
  protected ItemEmptyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateInternal directly with no parent and no attachment, which matches the
    // three-argument inflate called with null and false.
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyCategoryBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default binding component.
    return (ItemEmptyCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_category);
  }
}
