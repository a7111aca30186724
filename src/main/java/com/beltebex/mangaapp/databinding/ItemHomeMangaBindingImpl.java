/*
 * Connects an item_home_manga row to a presenter by copying its title, last-update text, status,
 * image and click listener into five views. setPresenter and invalidateAll record dirty bits and
 * request a rebind. executeBindings then swaps the bits out under the object lock, reads the
 * presenter once and writes every view. Both bits share one mask, so each rebind rewrites all five
 * views. A null presenter nulls all of them.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class ItemHomeMangaBindingImpl extends ItemHomeMangaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is kept only by id, so mapBindings returns just the five
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means invalidate everything; -1 is replaced by
     * 0x2 in the constructor, keeping a binding pending from the start.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemHomeMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views fill array slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the row's LinearLayout, 1 the image, and 2, 3 and 4 the title, last-update and
        // status texts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so bind can retrieve it from that view.
        setRootTag(root);
        // Forces the first pass so the views show presenter data, or blanks when no presenter is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses a pending 0x1, which is harmless since 0x2 by itself rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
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
            setPresenter((com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH) variable);
        }
        else {
            // Other ids report false so callers see the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH Presenter) {
        // Set before the dirty bit so the rebind that bit triggers sees the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on bindable property 1.
        notifyPropertyChanged(1);
        // Deferred, so repeated setPresenter calls before the next rebind produce a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a concurrent setPresenter sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemVH presenter = mPresenter;
        java.lang.String presenterImage = null;
        java.lang.String presenterLastUpdate = null;
        java.lang.String presenterStatus = null;
        java.lang.String presenterTitle = null;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 catches either bit; a presenter change gives 0x1 & 0x3 = 0x1, nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves every local at null.
                if (presenter != null) {
                    // read presenter.getImage()
                    presenterImage = presenter.getImage();
                    // read presenter.getLastUpdate()
                    presenterLastUpdate = presenter.getLastUpdate();
                    // read presenter.getStatus()
                    presenterStatus = presenter.getStatus();
                    // read presenter.getTitle()
                    presenterTitle = presenter.getTitle();
                    // read presenter.onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterStatus);
            // Glide fetches presenterImage in the background and places it in the image view,
            // scoped to that view.
            com.bumptech.glide.Glide.with(this.mboundView1).load(presenterImage).into(this.mboundView1);
            // Passing null detaches the row's click handler.
            this.mboundView0.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
        }
    }
}
