/*
 * Gives entry points that inflate or attach R.layout.item_spinner_dropdown and return it typed as
 * this binding, always with DataBindingUtil's default component. Both inflate overloads go through
 * inflateInternal; bind wraps a view that has already been inflated.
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

public abstract class ItemSpinnerDropdownBinding extends ViewDataBinding {
  protected ItemSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_dropdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerDropdownBinding bind(@NonNull View view) {
    // The view must be the root of this layout, and the library's result is cast to this type.
    return (ItemSpinnerDropdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spinner_dropdown);
  }
}
