/*
 * Maps activity_tour into four slots: the root in slot 0, the go-home button in slot 1, the next
 * button in slot 2, and the ViewPager, looked up by id, in slot 3. Setting the presenter, either
 * directly or through setVariable with id 1, marks flag 0x1 and requests a rebind. executeBindings
 * then gives both buttons the one listener returned by presenter.onButtonClicked(). Flag 0x2 marks
 * a full invalidation, and either flag triggers the listener pass.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

/**
 * Binds the presenter's click listener to the go-to-home and next buttons (slots 1 and 2); the
 * ViewPager is only looked up.
 */
public class ActivityTourBindingImpl extends ActivityTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_pager has no binding tag, so it is found by id and stored in slot 3; the tagged
        // buttons fill slots 1 and 2.
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the presenter is a plain variable, so changes inside it are not
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Both buttons and the root carry binding tags, so each is cleared after mapping.
        this.btnGoHome.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a full invalidation; executeBindings treats it the same as a presenter
                // change through its 0x3 mask.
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
        boolean variableSet = true;
        // 1 is the binding id of the presenter variable
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter Presenter) {
        // The field is written before the flag is set, so the pass reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 1, the
        // presenter, changed.
        notifyPropertyChanged(1);
        // Schedules the pass that reapplies the listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; a presenter set after the copy sets
            // them again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnButtonClickedAndroidViewViewOnClickListener = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block
        // runs; with no presenter yet the listener stays null and both buttons get
        // setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::onButtonClicked()
                    presenterOnButtonClickedAndroidViewViewOnClickListener = presenter.onButtonClicked();
                }
        }
        // Uses the same mask as above, so a presenter that is null or changed clears or replaces
        // the listeners on both buttons together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnGoHome.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnNext.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
}
