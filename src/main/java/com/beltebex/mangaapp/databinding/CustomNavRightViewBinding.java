/*
 * Typed handle for the custom_nav_right_view layout. It exposes a close button, a sort menu
 * container with five sort options, and a display menu container with grid and list options. The
 * inflate overloads go through ViewDataBinding.inflateInternal with the custom_nav_right_view
 * layout id and the default component, and bind wraps a view already inflated from that layout.
 * The implementation class builds instances and supplies all ten views through the constructor.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public abstract class CustomNavRightViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llDisplayMenu;

  @NonNull
  public final LinearLayout llSortMenu;

  @NonNull
  public final TextView tvDisplayGrid;

  @NonNull
  public final TextView tvDisplayList;

  @NonNull
  public final TextView tvSortAlphabetically;

  @NonNull
  public final TextView tvSortLatestUpdates;

  @NonNull
  public final TextView tvSortNewest;

  @NonNull
  public final TextView tvSortOldest;

  @NonNull
  public final TextView tvSortRecommendation;

  /**
   * Views arrive in alphabetical order by field name, so the two LinearLayout containers sit
   * between btnClose and the TextViews. The implementation maps its lookup slots to this order.
   */
  protected CustomNavRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, LinearLayout llDisplayMenu, LinearLayout llSortMenu, TextView
      tvDisplayGrid, TextView tvDisplayList, TextView tvSortAlphabetically, TextView
      tvSortLatestUpdates, TextView tvSortNewest, TextView tvSortOldest, TextView
      tvSortRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.llDisplayMenu = llDisplayMenu;
    this.llSortMenu = llSortMenu;
    this.tvDisplayGrid = tvDisplayGrid;
    this.tvDisplayList = tvDisplayList;
    this.tvSortAlphabetically = tvSortAlphabetically;
    this.tvSortLatestUpdates = tvSortLatestUpdates;
    this.tvSortNewest = tvSortNewest;
    this.tvSortOldest = tvSortOldest;
    this.tvSortRecommendation = tvSortRecommendation;
  }

  @NonNull
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, the view is not attached, and the root's layout
    // params are ignored.
    return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomNavRightViewBinding bind(@NonNull View view) {
    return (CustomNavRightViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_nav_right_view);
  }
}
