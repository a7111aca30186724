/*
 * Holds typed references to the views of the settings screen layout `fragment_setting`, plus the
 * presenter variable bound to it. The protected constructor receives every view from the concrete
 * `FragmentSettingBindingImpl`, which also attaches the presenter's listeners. The static
 * `inflate` overloads build a binding by inflating `R.layout.fragment_setting` through
 * `ViewDataBinding.inflateInternal`, and `bind` wraps a view that is already inflated. The
 * overloads without a component pass `DataBindingUtil.getDefaultComponent()` to the deprecated
 * overloads that take one. The presenter is read with `getPresenter` and written with the abstract
 * `setPresenter`.
 */
package com.beltebex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;
import com.beltebex.mangaapp.ui.customview.AppColorOptions;
import com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Custom view from the app's `ui.customview` package. The Impl takes it from binding slot 38,
   * which is found by the `app_color_options` id, and attaches no listener to it.
   */
  @NonNull
  public final AppColorOptions appColorOptions;

  /**
   * A `TextView` used as the apply control. `FragmentSettingBindingImpl` gives it the presenter's
   * shared click listener, together with `btnMinus`, `btnPlus` and the clickable row layouts.
   */
  @NonNull
  public final TextView btnApply;

  /**
   * `btnMinus` and `btnPlus` receive the same listener instance as `btnApply`, so the presenter's
   * listener has to tell them apart by the `View` passed to `onClick`.
   */
  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  /**
   * Of the `LinearLayout` rows, only `llChooseOwnLanguage`, `llClearDownloaded`, `llClearHistory`,
   * `llClearLocalCache`, `llDownloadedLocation`, `llPolicy`, `llTerms` and `llVersion` get a click
   * listener in the Impl. The color, theme, page margin and reading rows and their headers are
   * exposed for direct access only.
   */
  @NonNull
  public final LinearLayout llAppColor;

  @NonNull
  public final LinearLayout llAppColorHeader;

  @NonNull
  public final LinearLayout llAppTheme;

  @NonNull
  public final LinearLayout llAppThemeHeader;

  @NonNull
  public final LinearLayout llChooseOwnLanguage;

  @NonNull
  public final LinearLayout llClearDownloaded;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llClearLocalCache;

  @NonNull
  public final LinearLayout llDownloadedLocation;

  @NonNull
  public final LinearLayout llPageMargin;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llReadingDirection;

  @NonNull
  public final LinearLayout llReadingDirectionHeader;

  @NonNull
  public final LinearLayout llReadingMode;

  @NonNull
  public final LinearLayout llReadingModeHeader;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * The Impl sets no listener on any of these radio buttons. It sets listeners only on the three
   * `RadioGroup` fields below.
   */
  @NonNull
  public final AppCompatRadioButton rdAppThemLight;

  @NonNull
  public final AppCompatRadioButton rdAppThemeDark;

  @NonNull
  public final AppCompatRadioButton rdContinuousScroll;

  @NonNull
  public final AppCompatRadioButton rdLeftToRight;

  @NonNull
  public final AppCompatRadioButton rdPaginated;

  @NonNull
  public final AppCompatRadioButton rdRightToLeft;

  @NonNull
  public final AppCompatRadioButton rdUpToDown;

  /**
   * `rgAppTheme`, `rgReadingDirectionOption` and `rgReadingModeOption` share the single
   * `OnCheckedChangeListener` returned by the presenter's `onRadioGroupChecked()`. That listener
   * receives the group as an argument, which is how it can distinguish the three.
   */
  @NonNull
  public final RadioGroup rgAppTheme;

  @NonNull
  public final RadioGroup rgReadingDirectionOption;

  @NonNull
  public final RadioGroup rgReadingModeOption;

  /**
   * No binding expression writes to this or the remaining `TextView` and `View` fields. The code
   * that owns the binding must update them directly.
   */
  @NonNull
  public final TextView tvAppColor;

  @NonNull
  public final TextView tvAppTheme;

  @NonNull
  public final TextView tvChooseOwnLanguage;

  @NonNull
  public final TextView tvChooseOwnLanguageDescription;

  @NonNull
  public final TextView tvClearDownload;

  @NonNull
  public final TextView tvClearDownloadDescription;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvClearHistoryDescription;

  @NonNull
  public final TextView tvClearLocalCache;

  @NonNull
  public final TextView tvClearLocalCacheDescription;

  @NonNull
  public final TextView tvDownloadedLocation;

  @NonNull
  public final TextView tvDownloadedLocationDescription;

  @NonNull
  public final TextView tvPageMargin;

  @NonNull
  public final TextView tvPageMarginDescription;

  @NonNull
  public final TextView tvPageMarginValue;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReadingDirection;

  @NonNull
  public final TextView tvReadingMode;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vAppColor;

  @NonNull
  public final View vAppTheme;

  @NonNull
  public final View vChooseOwnLanguage;

  @NonNull
  public final View vClearDownloaded;

  @NonNull
  public final View vClearHistory;

  @NonNull
  public final View vClearLocalCache;

  @NonNull
  public final View vDownloadedLocation;

  @NonNull
  public final View vMarginDemo;

  @NonNull
  public final View vPageMargin;

  @NonNull
  public final View vPolicy;

  @NonNull
  public final View vReadingDirectionLine;

  @NonNull
  public final View vReadingMode;

  @NonNull
  public final View vTerms;

  @Bindable
  protected SettingFragmentPresenter mPresenter;

  /**
   * The argument order must match the casts in `FragmentSettingBindingImpl`'s constructor exactly.
   * Because many parameters share a type, a swap would compile yet bind the wrong view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppColorOptions appColorOptions, TextView btnApply, ImageButton btnMinus,
      ImageButton btnPlus, LinearLayout llAppColor, LinearLayout llAppColorHeader,
      LinearLayout llAppTheme, LinearLayout llAppThemeHeader, LinearLayout llChooseOwnLanguage,
      LinearLayout llClearDownloaded, LinearLayout llClearHistory, LinearLayout llClearLocalCache,
      LinearLayout llDownloadedLocation, LinearLayout llPageMargin, LinearLayout llPolicy,
      LinearLayout llReadingDirection, LinearLayout llReadingDirectionHeader,
      LinearLayout llReadingMode, LinearLayout llReadingModeHeader, LinearLayout llTerms,
      LinearLayout llVersion, AppCompatRadioButton rdAppThemLight,
      AppCompatRadioButton rdAppThemeDark, AppCompatRadioButton rdContinuousScroll,
      AppCompatRadioButton rdLeftToRight, AppCompatRadioButton rdPaginated,
      AppCompatRadioButton rdRightToLeft, AppCompatRadioButton rdUpToDown, RadioGroup rgAppTheme,
      RadioGroup rgReadingDirectionOption, RadioGroup rgReadingModeOption, TextView tvAppColor,
      TextView tvAppTheme, TextView tvChooseOwnLanguage, TextView tvChooseOwnLanguageDescription,
      TextView tvClearDownload, TextView tvClearDownloadDescription, TextView tvClearHistory,
      TextView tvClearHistoryDescription, TextView tvClearLocalCache,
      TextView tvClearLocalCacheDescription, TextView tvDownloadedLocation,
      TextView tvDownloadedLocationDescription, TextView tvPageMargin,
      TextView tvPageMarginDescription, TextView tvPageMarginValue, TextView tvPolicy,
      TextView tvReadingDirection, TextView tvReadingMode, TextView tvTerms, TextView tvVersion,
      View vAppColor, View vAppTheme, View vChooseOwnLanguage, View vClearDownloaded,
      View vClearHistory, View vClearLocalCache, View vDownloadedLocation, View vMarginDemo,
      View vPageMargin, View vPolicy, View vReadingDirectionLine, View vReadingMode, View vTerms) {
    // `_localFieldCount` is the number of observable fields the binding watches. The Impl passes
    // 0, consistent with its `onFieldChange` always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.appColorOptions = appColorOptions;
    this.btnApply = btnApply;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.llAppColor = llAppColor;
    this.llAppColorHeader = llAppColorHeader;
    this.llAppTheme = llAppTheme;
    this.llAppThemeHeader = llAppThemeHeader;
    this.llChooseOwnLanguage = llChooseOwnLanguage;
    this.llClearDownloaded = llClearDownloaded;
    this.llClearHistory = llClearHistory;
    this.llClearLocalCache = llClearLocalCache;
    this.llDownloadedLocation = llDownloadedLocation;
    this.llPageMargin = llPageMargin;
    this.llPolicy = llPolicy;
    this.llReadingDirection = llReadingDirection;
    this.llReadingDirectionHeader = llReadingDirectionHeader;
    this.llReadingMode = llReadingMode;
    this.llReadingModeHeader = llReadingModeHeader;
    this.llTerms = llTerms;
    this.llVersion = llVersion;
    this.rdAppThemLight = rdAppThemLight;
    this.rdAppThemeDark = rdAppThemeDark;
    this.rdContinuousScroll = rdContinuousScroll;
    this.rdLeftToRight = rdLeftToRight;
    this.rdPaginated = rdPaginated;
    this.rdRightToLeft = rdRightToLeft;
    this.rdUpToDown = rdUpToDown;
    this.rgAppTheme = rgAppTheme;
    this.rgReadingDirectionOption = rgReadingDirectionOption;
    this.rgReadingModeOption = rgReadingModeOption;
    this.tvAppColor = tvAppColor;
    this.tvAppTheme = tvAppTheme;
    this.tvChooseOwnLanguage = tvChooseOwnLanguage;
    this.tvChooseOwnLanguageDescription = tvChooseOwnLanguageDescription;
    this.tvClearDownload = tvClearDownload;
    this.tvClearDownloadDescription = tvClearDownloadDescription;
    this.tvClearHistory = tvClearHistory;
    this.tvClearHistoryDescription = tvClearHistoryDescription;
    this.tvClearLocalCache = tvClearLocalCache;
    this.tvClearLocalCacheDescription = tvClearLocalCacheDescription;
    this.tvDownloadedLocation = tvDownloadedLocation;
    this.tvDownloadedLocationDescription = tvDownloadedLocationDescription;
    this.tvPageMargin = tvPageMargin;
    this.tvPageMarginDescription = tvPageMarginDescription;
    this.tvPageMarginValue = tvPageMarginValue;
    this.tvPolicy = tvPolicy;
    this.tvReadingDirection = tvReadingDirection;
    this.tvReadingMode = tvReadingMode;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
    this.vAppColor = vAppColor;
    this.vAppTheme = vAppTheme;
    this.vChooseOwnLanguage = vChooseOwnLanguage;
    this.vClearDownloaded = vClearDownloaded;
    this.vClearHistory = vClearHistory;
    this.vClearLocalCache = vClearLocalCache;
    this.vDownloadedLocation = vDownloadedLocation;
    this.vMarginDemo = vMarginDemo;
    this.vPageMargin = vPageMargin;
    this.vPolicy = vPolicy;
    this.vReadingDirectionLine = vReadingDirectionLine;
    this.vReadingMode = vReadingMode;
    this.vTerms = vTerms;
  }

  /**
   * The Impl stores the presenter, marks it dirty and schedules a rebind. The listeners are
   * therefore attached on the next binding pass, not during this call.
   */
  public abstract void setPresenter(@Nullable SettingFragmentPresenter presenter);

  /**
   * Returns null before `setPresenter` runs or after it is called with null.
   */
  @Nullable
  public SettingFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * `root` and `attachToRoot` act as in `LayoutInflater.inflate`: the parent supplies layout
   * params, and the view is added to it only when `attachToRoot` is true.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to pass it.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. `R.layout.fragment_setting` selects which
    // binding class `inflateInternal` creates.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need to pass it.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for `attachToRoot` means no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * `view` must be the root of an inflated `fragment_setting` layout. The default component is
   * substituted, as in `inflate`.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need to pass it.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited `bind` returns a plain `ViewDataBinding` chosen by
    // the layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
