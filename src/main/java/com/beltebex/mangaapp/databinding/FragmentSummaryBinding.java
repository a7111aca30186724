/*
 * Gives typed access to the summary screen's author, artist, status, description and tag-chip
 * views. Static factories inflate fragment_summary or attach to an existing view. No bindable
 * variable exists, so callers fill these views directly in code rather than through a presenter.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;

import com.beltebex.mangaapp.R;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  /**
   * Holds tag chips, which callers add; no binding writes to it.
   */
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the view references that the subclass found in the inflated hierarchy.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgTags, TextView tvArtist, TextView tvAuthor, TextView tvDescription, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.tvArtist = tvArtist;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  /**
   * Inflates fragment_summary with the default binding component, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result detached.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_summary.
   */
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return (FragmentSummaryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_summary);
  }
}
