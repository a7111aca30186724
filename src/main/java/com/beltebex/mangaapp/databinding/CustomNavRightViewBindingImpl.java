/*
 * Binds the right-hand navigation panel by collecting the root LinearLayout and ten child views in
 * one mapBindings pass, then handing the children to CustomNavRightViewBinding. The static id map
 * assigns slots 1 to 10 in layout order, and the constructor rearranges them into the parent's
 * alphabetical parameter order. The layout carries no expressions, so the remaining methods manage
 * only one dirty flag guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class CustomNavRightViewBindingImpl extends CustomNavRightViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ten ids plus the root give the array size of 11 used
        // below.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_sort_menu, 2);
        sViewsWithIds.put(R.id.tv_sort_alphabetically, 3);
        sViewsWithIds.put(R.id.tv_sort_latest_updates, 4);
        sViewsWithIds.put(R.id.tv_sort_recommendation, 5);
        sViewsWithIds.put(R.id.tv_sort_newest, 6);
        sViewsWithIds.put(R.id.tv_sort_oldest, 7);
        sViewsWithIds.put(R.id.ll_display_menu, 8);
        sViewsWithIds.put(R.id.tv_display_grid, 9);
        sViewsWithIds.put(R.id.tv_display_list, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public CustomNavRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomNavRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: llDisplayMenu takes slot 8 and llSortMenu slot 2, while tvSortNewest,
        // tvSortOldest and tvSortRecommendation take 6, 7 and 5. Swapping slots here would hand
        // the wrong view to a field, or throw ClassCastException if a LinearLayout reached a
        // TextView cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
