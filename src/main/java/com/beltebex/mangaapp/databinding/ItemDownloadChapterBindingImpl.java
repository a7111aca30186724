/*
 * Binds one chapter row to a DownloadChapterItemVH, whose click listener, visibility code, chapter
 * number, title and time each rebind copies onto the delete icon and three text views.
 * setPresenter stores the presenter and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings swaps the bits out under the lock. When either bit is set, it reads all values
 * together and writes every bound view. imvTicked, tvChapter and imvNew are found but not written
 * here.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class ItemDownloadChapterBindingImpl extends ItemDownloadChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions. They sit in slots 5, 6 and 7, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.imv_ticked, 5);
        sViewsWithIds.put(R.id.tv_chapter, 6);
        sViewsWithIds.put(R.id.imv_new, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemDownloadChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the parent layout, 1 the chapter number, 2 the title, 3 the time text, 4
        // the delete icon, and 5 to 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDownloadChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again.
        // The id-only views carry no such tag.
        this.imvDelete.setTag(null);
        this.llParent.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Id 1 is the presenter variable. Any other id is left unset and reported with false.
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending full rebind, so flags of 0x2 become 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        int presenterIsShowDelete = 0;
        java.lang.String presenterChapterNumber = null;
        java.lang.String presenterTitle = null;
        java.lang.CharSequence presenterTime = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter every value keeps its default. The rebind then clears the
                // listener and the texts, and sets visibility to 0, which is View.VISIBLE.
                if (presenter != null) {
                    // read presenter::onItemClicked()
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.isShowDelete()
                    presenterIsShowDelete = presenter.isShowDelete();
                    // read presenter.chapterNumber
                    presenterChapterNumber = presenter.getChapterNumber();
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.time
                    presenterTime = presenter.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The delete icon gets the item click listener. The same pass sets its visibility from
            // isShowDelete, so the int that method returns must be a View visibility constant.
            this.imvDelete.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.imvDelete.setVisibility(presenterIsShowDelete);
            this.mboundView3.setText(presenterTime);
            this.tvChapterNumber.setText(presenterChapterNumber);
            this.tvTitle.setText(presenterTitle);
        }
    }
}
