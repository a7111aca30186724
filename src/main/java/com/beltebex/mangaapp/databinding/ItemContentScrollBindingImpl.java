/*
 * Binds the content-scroll item to a ContentItemVH presenter and copies the presenter's progress
 * visibility onto the ProgressBar. The constructor finds the views through mapBindings and
 * schedules a first pass with invalidateAll. setPresenter raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes the
 * view. The image view is found but never written here.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class ItemContentScrollBindingImpl extends ItemContentScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The PhotoView has an id but no binding expression, so it is found by id and stored in
        // slot 2 of the bindings array.
        sViewsWithIds.put(R.id.imv_image, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full rebind. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemContentScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the ProgressBar and 2 the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the ProgressBar, leaving the tag free
        // again.
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. After construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are read and zeroed in one locked step. A setPresenter that runs during
            // this pass sets a fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.list.content_viewer.ContentItemVH presenter = mPresenter;
        int presenterProgressVisibility = 0;
        // Mask 0x3 covers both bits, so either a new presenter or a full rebind refreshes the
        // view. With a null presenter the visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.progressVisibility
                    presenterProgressVisibility = presenter.getProgressVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(presenterProgressVisibility);
        }
    }
}
