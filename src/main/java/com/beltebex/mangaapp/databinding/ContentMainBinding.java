/*
 * Typed handle for the content_main layout, which exposes no child views, so callers use it only
 * for its root. Both inflate overloads call ViewDataBinding.inflateInternal with the default
 * component, and bind attaches to a view already inflated from the layout.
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

public abstract class ContentMainBinding extends ViewDataBinding {
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false inflates the root detached, and its layout params are
    // ignored.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return (ContentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_main);
  }
}
