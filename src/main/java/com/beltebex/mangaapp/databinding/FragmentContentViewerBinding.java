/*
 * Gives typed access to the fragment_content_viewer layout: the binding of its included app bar,
 * the list and the setting menu view. It also holds the presenter whose adapter the list shows.
 * Instances come from the static inflate and bind methods, which resolve to the concrete subclass
 * for this layout. That subclass fills the final fields in its constructor and implements
 * setPresenter.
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

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.customview.SettingMenuView;
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;

public abstract class FragmentContentViewerBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view, because the app bar comes from an included layout; the
   * subclass invalidates it and runs its bindings together with this one.
   */
  @NonNull
  public final AppBarContentViewerBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingMenuView settingMenuView;

  /**
   * Only the subclass setter writes this field; getPresenter can return null before that.
   */
  @Bindable
  protected ContentViewerFragmentPresenter mPresenter;

  protected FragmentContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentViewerBinding appBar, RecyclerView recyclerView, SettingMenuView settingMenuView)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.settingMenuView = settingMenuView;
  }

  public abstract void setPresenter(@Nullable ContentViewerFragmentPresenter presenter);

  @Nullable
  public ContentViewerFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and builds the subclass registered for its id with the
    // default component.
    return ViewDataBinding.<FragmentContentViewerBinding>inflateInternal(inflater, R.layout.fragment_content_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentContentViewerBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_content_viewer; the cast expects the binding
    // registered for that layout.
    return (FragmentContentViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_content_viewer);
  }
}
