/*
 * Concrete binding for the settings layout that locates its 65 views, keeps dirty flags and
 * attaches the presenter's listeners. `mapBindings` fills an array in which slots 0 to 14 hold the
 * root `ScrollView` and the views that take listeners, while `sViewsWithIds` maps the remaining
 * ids to slots 15 to 64. `setPresenter` and `invalidateAll` set bits in `mDirtyFlags` and call
 * `requestRebind`, which later runs `executeBindings`. `executeBindings` reads the presenter once
 * per pass and hands its click listener and checked-change listener to 11 clickable views and 3
 * radio groups.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * No `<include>`d layouts, so null is passed to `mapBindings`.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 38, for example, is later cast to `AppColorOptions` in
     * the constructor, so the slot numbers here and the indices there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_page_margin, 15);
        sViewsWithIds.put(R.id.v_page_margin, 16);
        sViewsWithIds.put(R.id.tv_page_margin, 17);
        sViewsWithIds.put(R.id.tv_page_margin_description, 18);
        sViewsWithIds.put(R.id.v_margin_demo, 19);
        sViewsWithIds.put(R.id.tv_page_margin_value, 20);
        sViewsWithIds.put(R.id.ll_reading_mode, 21);
        sViewsWithIds.put(R.id.ll_reading_mode_header, 22);
        sViewsWithIds.put(R.id.v_reading_mode, 23);
        sViewsWithIds.put(R.id.tv_reading_mode, 24);
        sViewsWithIds.put(R.id.rd_continuous_scroll, 25);
        sViewsWithIds.put(R.id.rd_paginated, 26);
        sViewsWithIds.put(R.id.ll_reading_direction, 27);
        sViewsWithIds.put(R.id.ll_reading_direction_header, 28);
        sViewsWithIds.put(R.id.v_reading_direction_line, 29);
        sViewsWithIds.put(R.id.tv_reading_direction, 30);
        sViewsWithIds.put(R.id.rd_up_to_down, 31);
        sViewsWithIds.put(R.id.rd_left_to_right, 32);
        sViewsWithIds.put(R.id.rd_right_to_left, 33);
        sViewsWithIds.put(R.id.ll_app_color, 34);
        sViewsWithIds.put(R.id.ll_app_color_header, 35);
        sViewsWithIds.put(R.id.v_app_color, 36);
        sViewsWithIds.put(R.id.tv_app_color, 37);
        sViewsWithIds.put(R.id.app_color_options, 38);
        sViewsWithIds.put(R.id.ll_app_theme, 39);
        sViewsWithIds.put(R.id.ll_app_theme_header, 40);
        sViewsWithIds.put(R.id.v_app_theme, 41);
        sViewsWithIds.put(R.id.tv_app_theme, 42);
        sViewsWithIds.put(R.id.rd_app_theme_dark, 43);
        sViewsWithIds.put(R.id.rd_app_them_light, 44);
        sViewsWithIds.put(R.id.v_clear_local_cache, 45);
        sViewsWithIds.put(R.id.tv_clear_local_cache, 46);
        sViewsWithIds.put(R.id.tv_clear_local_cache_description, 47);
        sViewsWithIds.put(R.id.v_clear_history, 48);
        sViewsWithIds.put(R.id.tv_clear_history, 49);
        sViewsWithIds.put(R.id.tv_clear_history_description, 50);
        sViewsWithIds.put(R.id.v_clear_downloaded, 51);
        sViewsWithIds.put(R.id.tv_clear_download, 52);
        sViewsWithIds.put(R.id.tv_clear_download_description, 53);
        sViewsWithIds.put(R.id.v_downloaded_location, 54);
        sViewsWithIds.put(R.id.tv_downloaded_location, 55);
        sViewsWithIds.put(R.id.tv_downloaded_location_description, 56);
        sViewsWithIds.put(R.id.v_choose_own_language, 57);
        sViewsWithIds.put(R.id.tv_choose_own_language, 58);
        sViewsWithIds.put(R.id.tv_choose_own_language_description, 59);
        sViewsWithIds.put(R.id.v_terms, 60);
        sViewsWithIds.put(R.id.tv_terms, 61);
        sViewsWithIds.put(R.id.v_policy, 62);
        sViewsWithIds.put(R.id.tv_policy, 63);
        sViewsWithIds.put(R.id.tv_version, 64);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starting at -1, with all bits set, means the binding reports pending work even before the
     * constructor's `invalidateAll` replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the array size, covering slots 0 through 64, the highest slot in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The array entries are cast in the order the base
        // constructor's parameters expect.
        super(bindingComponent, root, 0
            , (com.beltebex.mangaapp.ui.customview.AppColorOptions) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[60]
            );
        // These fifteen views, slots 0 to 14, are the ones not listed in `sViewsWithIds`. Clearing
        // their tags after mapping leaves the tag property empty once the lookup is done.
        this.btnApply.setTag(null);
        this.btnMinus.setTag(null);
        this.btnPlus.setTag(null);
        this.llChooseOwnLanguage.setTag(null);
        this.llClearDownloaded.setTag(null);
        this.llClearHistory.setTag(null);
        this.llClearLocalCache.setTag(null);
        this.llDownloadedLocation.setTag(null);
        this.llPolicy.setTag(null);
        this.llTerms.setTag(null);
        this.llVersion.setTag(null);
        // The root `ScrollView` is kept only here. The base class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rgAppTheme.setTag(null);
        this.rgReadingDirectionOption.setTag(null);
        this.rgReadingModeOption.setTag(null);
        // Records this binding on the root view so a later `bind` or lookup on the same view can
        // find it.
        setRootTag(root);
        // Schedules the first pass, so all 14 listener slots are set even if no presenter is ever
        // supplied. In that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under the same lock that `executeBindings` uses to snapshot them, so a
        // change cannot be lost between the read and the reset.
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, but the 0x3 mask in
                // `executeBindings` treats 0x2 the same way, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the binding id of the presenter variable
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter Presenter) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the `@Bindable` presenter.
        notifyPropertyChanged(1);
        // Only schedules a pass. Several `setPresenter` calls before it runs collapse into one
        // `executeBindings` using the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to 0 under the lock. A change that arrives while
        // bindings run sets a bit again and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent `setPresenter` cannot change the presenter midway
        // through the pass.
        com.beltebex.mangaapp.ui.fragment.setting.SettingFragmentPresenter presenter = mPresenter;
        android.widget.RadioGroup.OnCheckedChangeListener presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        android.view.View.OnClickListener presenterOnButtonClickedAndroidViewViewOnClickListener = null;
        // Matches either bit. After construction the flags are 0x2 and 0x2 & 0x3 = 2, so the pass
        // runs; after `setPresenter` alone they are 0x1 and 0x1 & 0x3 = 1, so it also runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both listener locals stay null, so the setters below clear
                // any listeners attached in an earlier pass.
                if (presenter != null) {
                    // read presenter::onButtonClicked()
                    presenterOnButtonClickedAndroidViewViewOnClickListener = presenter.onButtonClicked();
                    // read presenter::onRadioGroupChecked()
                    presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = presenter.onRadioGroupChecked();
                }
        }
        // Uses the same mask as the read above, so listeners are only replaced when they have just
        // been recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance from a single `onButtonClicked()` call serves all eleven
            // views. The listener must branch on the `View` it receives.
            this.btnApply.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnMinus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnPlus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llChooseOwnLanguage.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearDownloaded.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearHistory.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearLocalCache.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llDownloadedLocation.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llPolicy.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llTerms.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llVersion.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            // The three groups share one listener from `onRadioGroupChecked()`, which receives the
            // group and the checked id.
            this.rgAppTheme.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.rgReadingDirectionOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.rgReadingModeOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
    }
}
