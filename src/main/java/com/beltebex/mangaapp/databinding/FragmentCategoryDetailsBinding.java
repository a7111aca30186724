/*
 * Declares the list and swipe-refresh handles and the presenter variable for the
 * fragment_category_details layout, with static entry points that create a binding. Both inflate
 * overloads call ViewDataBinding.inflateInternal with the default binding component; the short
 * form fixes a null parent and attachToRoot false. bind wraps a view already built from the
 * layout. setPresenter is abstract, and the concrete subclass stores the value and schedules the
 * list's adapter to be refreshed from it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;

public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setPresenter supplies a presenter; getPresenter returns the stored value as is.
   */
  @Bindable
  protected CategoryDetailsFragmentPresenter mPresenter;

  protected FragmentCategoryDetailsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable CategoryDetailsFragmentPresenter presenter);

  @Nullable
  public CategoryDetailsFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryDetailsBinding bind(@NonNull View view) {
    // The view must come from fragment_category_details, since that layout id decides which
    // binding class the runtime returns for the cast.
    return (FragmentCategoryDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category_details);
  }
}
