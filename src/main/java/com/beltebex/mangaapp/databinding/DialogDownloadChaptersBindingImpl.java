/*
 * Maps the inflated dialog views into an array, keeps the ones the layout binds, and copies values
 * from the presenter into them. Changes are tracked in mDirtyFlags: setPresenter sets bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the flags under the object's lock. When either bit was set, it reads the click listener, adapter
 * and total-chapters text from the presenter and applies them.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class DialogDownloadChaptersBindingImpl extends DialogDownloadChaptersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are found by id; this entry places
        // tv_selected_count at index 6 of the bindings array, which the constructor passes on as
        // tvSelectedCount.
        sViewsWithIds.put(R.id.tv_selected_count, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public DialogDownloadChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering indices 0 to 6 read by the private constructor;
        // index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDownloadChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate bound views during mapping; tvSelectedCount is found by
        // id and is not touched here.
        this.btnDownloadSelected.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTotalChapters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if no presenter is ever set; that pass gives the buttons
        // null listeners, the list a null adapter and the count view null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending presenter bit, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so every bound view is rewritten.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The field is written before the flag is set, so the rebind that follows reads the
            // new presenter.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property callbacks watching the presenter
        // are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (local field count 0), so a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setPresenter during the pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter presenterAdapter = null;
        java.lang.String presenterTotalChapters = null;
        // 0x3 masks both the presenter bit and the invalidate bit; after only invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the presenter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter::onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                    // read presenter.totalChapters
                    presenterTotalChapters = presenter.getTotalChapters();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three buttons get the single listener from onItemClicked, so any per-button
            // behaviour has to come from the View passed to it.
            this.btnDownloadSelected.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(presenterAdapter);
            // A null presenter leaves this text null, which empties the total-chapters view.
            this.tvTotalChapters.setText(presenterTotalChapters);
        }
    }
}
