/*
 * Binding base for the item_spinner layout with no variables, providing factories that inflate the
 * layout or wrap an existing view through ViewDataBinding and the default binding component.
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

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    // Requires the root view of an inflated item_spinner layout for the cast to hold.
    return (ItemSpinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_spinner);
  }
}
