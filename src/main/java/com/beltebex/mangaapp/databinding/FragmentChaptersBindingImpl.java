/*
 * Binds the chapters fragment: the three buttons share one click listener from the presenter and
 * the list gets the presenter's adapter. mDirtyFlags records changes, with setPresenter setting
 * 0x1 and invalidateAll setting 0x2, each followed by a rebind request. executeBindings clears the
 * flags under the lock and, when either bit was set, rereads both values and applies them.
 * hasPendingBindings is true while any flag remains.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChaptersBindingImpl extends FragmentChaptersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; every view in the bindings array is bound.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all bits, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, newest at 1, oldest at 2, continue-reading at 3 and
        // the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags used to locate these views during mapping.
        this.btnContinueReading.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even without a presenter; the buttons then get null listeners and
        // the list a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 test, so listeners and adapter are all reapplied.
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
        // Any id other than 1 returns false and stores nothing.
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flagged after the field write so the coming pass reads the new presenter.
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable matches, so property callbacks see the presenter change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setPresenter during the pass sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnButtonClickedAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter presenterAdapter = null;
        // For example, flags of 0x1 after setPresenter give 0x1 & 0x3 = 0x1, so the presenter is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter::onButtonClicked()
                    presenterOnButtonClickedAndroidViewViewOnClickListener = presenter.onButtonClicked();
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener from onButtonClicked serves all three buttons, so any per-button
            // behaviour must come from the View passed to it.
            this.btnContinueReading.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnNewest.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            // A null presenter gives a null adapter, which detaches any adapter the list held.
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
