/*
 * Binds an item_list_favorite row to a presenter: the row root gets the click listener, the title
 * view the title, and the image view the loaded image. setPresenter and invalidateAll set dirty
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * rewrites all three views from one read of the presenter.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class ItemListFavoriteBindingImpl extends ItemListFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 marks a presenter change and 0x2 a full invalidation; the constructor's invalidateAll
     * turns -1 into 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemListFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: root at 0, image at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and title go to the parent constructor, which stores them in the public
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imvImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the row shows presenter data, or blanks without one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 is harmless, since 0x2 triggers the same full rewrite.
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
            setPresenter((com.beltebex.mangaapp.ui.list.manga.MangaItemVH) variable);
        }
        else {
            // Ids other than 1 return false so the caller knows the variable is not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.list.manga.MangaItemVH Presenter) {
        // Assigned before the dirty bit so the resulting rebind reads it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Deferred, so multiple calls before the next rebind produce a single pass.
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
            // Clearing inside the lock means a concurrent setPresenter leaves a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.list.manga.MangaItemVH presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClicked = null;
        java.lang.String presenterTitle = null;
        java.lang.String presenterImage = null;
        // Either bit passes the 0x3 mask; a null presenter leaves all three locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.onItemClicked(), presenter.title and presenter.image
                    presenterOnItemClicked = presenter.onItemClicked();
                    presenterTitle = presenter.getTitle();
                    presenterImage = presenter.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(presenterOnItemClicked);
            // Plain setText writes the title on every pass, unlike the TextViewBindingAdapter used
            // by other item bindings.
            this.tvTitle.setText(presenterTitle);
            // Loads through the image view's context instead of the view, so the request follows
            // that context's lifecycle.
            com.bumptech.glide.Glide.with(this.imvImage.getContext()).load(presenterImage).into(this.imvImage);
        }
    }
}
