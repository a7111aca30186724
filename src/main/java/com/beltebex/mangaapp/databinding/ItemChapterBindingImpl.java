/*
 * Binds a ChapterItemVH to a chapter row. The constructor gathers seven views, four by tag and
 * three by id, then forces a first pass. setPresenter sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags, reads the click listener, chapter number, title and
 * time from the presenter, and writes them to the row, its number and title labels, and a text
 * view kept only in this class.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class ItemChapterBindingImpl extends ItemChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by id; slots 0 to 3 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapter, 4);
        sViewsWithIds.put(R.id.imv_new, 5);
        sViewsWithIds.put(R.id.imv_download, 6);
    }
    /**
     * Slot 3 text view that shows the presenter's time; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the row root, 1 the chapter number, 2 the title, 3 the time, 4
        // tv_chapter, 5 imv_new and 6 imv_download.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that were used to locate these views.
        this.llParent.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so an unbound row shows empty text and has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 alone satisfies the 0x3 mask in executeBindings.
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
        // Other ids are reported as not set; a presenter of the wrong class throws
        // ClassCastException.
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules the pass that reads bit 0x1.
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
        // Snapshots and clears the flags under the lock, so flags set during the pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.list.chapters.ChapterItemVH presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String presenterChapterNumber = null;
        java.lang.String presenterTitle = null;
        java.lang.CharSequence presenterTime = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // All four reads are skipped for a null presenter, leaving nulls that clear the
                // texts and the listener.
                if (presenter != null) {
                    // read presenter::onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.chapterNumber
                    presenterChapterNumber = presenter.getChapterNumber();
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.time
                    presenterTime = presenter.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on the whole row, because llParent is the root.
            this.llParent.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            // Time is passed as a CharSequence, so styled text can be shown; null shows nothing.
            this.mboundView3.setText(presenterTime);
            this.tvChapterNumber.setText(presenterChapterNumber);
            this.tvTitle.setText(presenterTitle);
        }
    }
}
