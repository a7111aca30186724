/*
 * Gives typed access to app_bar_search_screen: the back button, the clear-text button and the
 * search field. It provides static inflate and bind methods that use the default component.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class AppBarSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClearText;

  /**
   * The search input; reading or clearing its text is left to the code that holds the binding.
   */
  @NonNull
  public final EditText etSearch;

  protected AppBarSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClearText, EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClearText = btnClearText;
    this.etSearch = etSearch;
  }

  @NonNull
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout parameters.
    return ViewDataBinding.<AppBarSearchScreenBinding>inflateInternal(inflater, R.layout.app_bar_search_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static AppBarSearchScreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_bar_search_screen layout.
    return (AppBarSearchScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_search_screen);
  }
}
