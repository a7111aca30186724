/*
 * Wires the home layout to its presenter: five lists each receive one of the presenter's adapters,
 * five rows share the presenter's click listener, and an included empty-state layout is bound as a
 * child. setPresenter and invalidateAll record dirty bits and request a rebind. executeBindings
 * copies and clears those bits, reads every adapter and the listener once, applies them, and then
 * runs the child's pending bindings. Invalidation and pending checks are passed on to the child,
 * so parent and child refresh together.
 */
package com.beltebex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltebex.mangaapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots; the include is declared under the root, which is slot 0, and its
        // binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"item_empty_manga"},
            new int[] {11},
            new int[] {R.layout.item_empty_manga});
        // Views that carry only an id get slots 12 to 17; slots 1 to 10 hold the bound rows and
        // lists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_manga, 12);
        sViewsWithIds.put(R.id.ll_latest_manga, 13);
        sViewsWithIds.put(R.id.ll_popular_manga, 14);
        sViewsWithIds.put(R.id.ll_newest_manga, 15);
        sViewsWithIds.put(R.id.ll_completed_manga, 16);
        sViewsWithIds.put(R.id.ll_all_manga, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Lists in slots 2, 4, 6, 8 and 10 receive the latest, popular, newest, completed and all
     * adapters; their view-all rows sit in slots 1, 3, 5, 7 and 9.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: for example
        // llAllManga comes from slot 17 and llViewAllLatestUpdates from slot 1.
        super(bindingComponent, root, 0
            , (com.beltebex.mangaapp.databinding.ItemEmptyMangaBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Marks the included binding as contained in this one, so that executeBindingsOn runs its
        // bindings as part of each pass here.
        setContainedBinding(this.layoutEmptyManga);
        this.llViewAllAllManga.setTag(null);
        this.llViewAllCompletedManga.setTag(null);
        this.llViewAllLatestUpdates.setTag(null);
        this.llViewAllNewestManga.setTag(null);
        this.llViewAllPopularManga.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass runs even without a presenter, leaving every list without an adapter and
        // every row without a listener until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the empty-state layout.
        layoutEmptyManga.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, which matches executeBindings always
        // running the child's bindings.
        if (layoutEmptyManga.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the presenter variable
        if (1 == variableId) {
            setPresenter((com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable presenter that it changed; the rebind is requested
        // separately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock; a setPresenter that lands during the
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so all six values below come from the same
        // presenter.
        com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter presenter = mPresenter;
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterLatestMangaAdapter = null;
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterPopularMangaAdapter = null;
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterNewestMangaAdapter = null;
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterCompletedMangaAdapter = null;
        com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterAllMangaAdapter = null;
        android.view.View.OnClickListener presenterOnClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either flag: setPresenter gives 0x1 and invalidateAll gives 0x2; for
        // example 0x2 & 0x3 = 2, so all six values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.getLatestMangaAdapter()
                    presenterLatestMangaAdapter = presenter.getLatestMangaAdapter();
                    // read presenter.getPopularMangaAdapter()
                    presenterPopularMangaAdapter = presenter.getPopularMangaAdapter();
                    // read presenter.getNewestMangaAdapter()
                    presenterNewestMangaAdapter = presenter.getNewestMangaAdapter();
                    // read presenter.getCompletedMangaAdapter()
                    presenterCompletedMangaAdapter = presenter.getCompletedMangaAdapter();
                    // read presenter.getAllMangaAdapter()
                    presenterAllMangaAdapter = presenter.getAllMangaAdapter();
                    // read presenter.onClickListener()
                    presenterOnClickListenerAndroidViewViewOnClickListener = presenter.onClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter these are all null: the lists lose their adapters and the rows
            // lose their click handlers.
            this.mboundView10.setAdapter(presenterAllMangaAdapter);
            this.mboundView2.setAdapter(presenterLatestMangaAdapter);
            this.mboundView4.setAdapter(presenterPopularMangaAdapter);
            this.mboundView6.setAdapter(presenterNewestMangaAdapter);
            this.mboundView8.setAdapter(presenterCompletedMangaAdapter);
            // One listener object serves all five rows, so any per-row behaviour has to come from
            // the View passed to onClick.
            this.llViewAllAllManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllCompletedManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllLatestUpdates.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllNewestManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.llViewAllPopularManga.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
        }
        // Runs the included layout's pending bindings after this layout's own, on every pass,
        // whether or not a flag was set here.
        executeBindingsOn(layoutEmptyManga);
    }
}
