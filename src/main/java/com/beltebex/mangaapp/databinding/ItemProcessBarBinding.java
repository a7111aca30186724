/*
 * Binding base for the item_process_bar layout, which has no variables. It only offers static
 * factories that inflate the layout or wrap an existing view through ViewDataBinding and the
 * default binding component.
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

public abstract class ItemProcessBarBinding extends ViewDataBinding {
  protected ItemProcessBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the caller attaches the
    // view.
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProcessBarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_process_bar layout.
    return (ItemProcessBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_process_bar);
  }
}
