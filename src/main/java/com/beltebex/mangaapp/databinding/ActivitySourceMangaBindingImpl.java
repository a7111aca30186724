/*
 * Maps activity_source_manga into three slots: the root LinearLayout in slot 0, the included title
 * bar binding in slot 1 and the source list in slot 2. The included binding is watched as local
 * field 0, so its changes mark this binding dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on appBar, so the child is invalidated,
 * queried, scoped and rebound together with the parent. Flag 0x1 records a change in appBar, and
 * flag 0x2 a full invalidation. A pass clears both flags and only runs the child's pending
 * bindings.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beltebex.mangaapp.R;

/**
 * The included app_bar_title_only sits in slot 1 as its own binding; the source list is looked up
 * by id. The layout has no expressions, so a pass only runs the included binding.
 */
public class ActivitySourceMangaBindingImpl extends ActivitySourceMangaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; setIncludes(0, ...) places the include under the view in slot 0, the
        // root, and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_title_only"},
            new int[] {1},
            new int[] {R.layout.app_bar_title_only});
        sViewsWithIds = new SparseIntArray();
        // ll_sources carries no binding tag, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.ll_sources, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set until the constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivitySourceMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySourceMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: appBar, watched as field 0.
        super(bindingComponent, root, 1
            , (com.beltebex.mangaapp.databinding.AppBarTitleOnlyBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers this binding as the include's container, so rebind requests from the child go
        // through the parent.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidation flag; the child is invalidated on its own just
                // below.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so its flags are already set when the
        // scheduled pass runs.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout is observed with the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, and it is appBar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.beltebex.mangaapp.databinding.AppBarTitleOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.beltebex.mangaapp.databinding.AppBarTitleOnlyBinding AppBar, int fieldId) {
        // 0 is BR._all: any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0x1; returning true tells the library that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(appBar);
    }
}
