/*
 * Holds typed references to the search screen's views and to the presenter that supplies its list
 * adapter. It also offers static factories that inflate the fragment_search layout or attach to an
 * existing view. A concrete subclass receives the views through the constructor and implements
 * setPresenter. Callers inflate or bind first, then set the presenter; until one is set,
 * recyclerView is bound to a null adapter.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout; its pending bindings run after this binding's own.
   */
  @NonNull
  public final AppBarSearchScreenBinding appBar;

  @NonNull
  public final CardView cvFilterCategory;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerMangaSource;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Read during each binding pass; a null presenter leaves recyclerView with no adapter.
   */
  @Bindable
  protected SearchFragmentPresenter mPresenter;

  /**
   * Stores the view references that the subclass found in the inflated hierarchy; the local field
   * count is passed on for observable tracking.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSearchScreenBinding appBar, CardView cvFilterCategory, LinearLayout llEmpty,
      RecyclerView recyclerView, Spinner spinnerCategory, Spinner spinnerMangaSource,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cvFilterCategory = cvFilterCategory;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.spinnerCategory = spinnerCategory;
    this.spinnerMangaSource = spinnerMangaSource;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented by the subclass to store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable SearchFragmentPresenter presenter);

  @Nullable
  public SearchFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates fragment_search with the default binding component; when attachToRoot is true, the
   * new root is added to root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view stays detached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_search instead of inflating a new one.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return (FragmentSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
