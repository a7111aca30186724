/*
 * Declares the swipe-refresh handle and the presenter variable for the fragment_category layout,
 * together with its inflate and bind entry points. Unlike the other fragment bindings here, the
 * list inside this layout has no public field; the concrete subclass keeps it privately and sets
 * its adapter from the presenter. Both inflate overloads call ViewDataBinding.inflateInternal
 * directly with the default binding component, the short one using a null parent and attachToRoot
 * false.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by the subclass during each rebind; null until setPresenter is called.
   */
  @Bindable
  protected CategoryFragmentPresenter mPresenter;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable CategoryFragmentPresenter presenter);

  @Nullable
  public CategoryFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Valid only for a view inflated from fragment_category, because that layout id selects the
    // binding class behind the cast.
    return (FragmentCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category);
  }
}
