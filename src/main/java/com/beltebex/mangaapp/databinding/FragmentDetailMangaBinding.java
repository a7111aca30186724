/*
 * Gives typed access to the fragment_detail_manga layout: the binding of the included app bar, a
 * tab layout and a view pager. Unlike the other fragment bindings it declares no variable, so
 * there is no presenter field or setter, and callers work with the views directly. The static
 * inflate and bind methods resolve to the concrete subclass registered for the layout.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.beltebex.mangaapp.R;

public abstract class FragmentDetailMangaBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout; the subclass invalidates it and runs its
   * bindings together with this one.
   */
  @NonNull
  public final AppBarDetailMangaBinding appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDetailMangaBinding appBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout and constructs the subclass registered for its id.
    return ViewDataBinding.<FragmentDetailMangaBinding>inflateInternal(inflater, R.layout.fragment_detail_manga, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static FragmentDetailMangaBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_detail_manga.
    return (FragmentDetailMangaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_manga);
  }
}
