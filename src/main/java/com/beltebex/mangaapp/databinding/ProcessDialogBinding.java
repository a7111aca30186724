/*
 * Exposes R.layout.process_dialog as a binding with two public views, an AVLoadingIndicatorView
 * and a RelativeLayout. The constructor stores both once ViewDataBinding is set up. The static
 * inflate and bind helpers work on that layout with DataBindingUtil's default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import com.beltebex.mangaapp.R;

public abstract class ProcessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviRefresh;

  @NonNull
  public final RelativeLayout progressBar;

  protected ProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviRefresh, RelativeLayout progressBar) {
    // Both fields are final, so the views passed here stay fixed for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.aviRefresh = aviRefresh;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ProcessDialogBinding bind(@NonNull View view) {
    // Returns this layout's binding for a view inflated from it, cast to this type.
    return (ProcessDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.process_dialog);
  }
}
