/*
 * Concrete search-screen binding. The constructor collects the views into an eight-slot array,
 * links the included app bar as a child binding and marks everything dirty. setPresenter and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the adapter from the presenter, hands
 * it to recyclerView and then runs the app bar's bindings.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Slot 0 is the root and slot 1 receives the app_bar_search_screen binding; the other slots
     * come from tags or from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_search_screen"},
            new int[] {1},
            new int[] {R.layout.app_bar_search_screen});
        // Maps view ids to array slots 3 to 7; slot 2, the RecyclerView, is located by its tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_manga_source, 3);
        sViewsWithIds.put(R.id.cv_filter_category, 4);
        sViewsWithIds.put(R.id.spinner_category, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full refresh; starting at all ones
     * keeps the state dirty until the first pass.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 8 views, indexed as in sIncludes and
        // sViewsWithIds, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltebex.mangaapp.databinding.AppBarSearchScreenBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Links appBar to this binding as its container.
        setContainedBinding(this.appBar);
        // Removes the tag that mapBindings used to locate the view.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no presenter is ever set, so recyclerView gets a null
        // adapter and the app bar still binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than or-ing them in: 0x2 alone already passes the
                // 0x3 mask in executeBindings, so any pending presenter bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the child also counts, because executeBindings runs the child after this
        // binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set; a presenter of the wrong class throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter Presenter) {
        // Assigned before the flag is set, so the scheduled pass reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1, the presenter, changed, then schedules a pass that
        // picks up bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so flags set during the pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.Adapter presenterAdapter = null;
        // Either bit, 0x1 or 0x2, triggers the read; with a null presenter the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter detaches whatever adapter the list had before.
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs the app bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(appBar);
    }
}
