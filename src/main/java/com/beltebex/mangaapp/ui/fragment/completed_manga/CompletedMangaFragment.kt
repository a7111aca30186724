/*
 * Shows completed manga for one MangaSource as a grid or a list, with
 * CompletedMangaFragmentPresenter bound into the layout. The base fragment's hooks set the order:
 * loadPassedParamsIfNeeded reads the source, initUI sets up the MainActivity drawers and casts the
 * binding, and initData builds the presenter and then the RecyclerView layout. The display choice
 * is saved with Hawk under COMPLETED_MANGA_DISPLAY and restored on the next setup, and
 * DisplayMode.value gives the span count.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentCompletedMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class CompletedMangaFragment : BaseFragment(), CompletedMangaFragmentListener, NavViewListener {

    lateinit var presenter: CompletedMangaFragmentPresenter
    private var layoutManager: GridLayoutManager? = null
    private var mainActivity: MainActivity? = null
    /**
     * Kept unless the passed extras hold a source.
     */
    private var mangaSource: MangaSource = MangaSource.MangaInn
    private lateinit var mBiding: FragmentCompletedMangaBinding

    override fun setLayout(): Int {
        return R.layout.fragment_completed_manga
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing key gives null, and this non-null cast then throws, so callers must put
        // KEY_MANGA_SOURCE in the extras.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun onConfigurationChanged() {}

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity != null && activity is MainActivity) {
            mainActivity = activity as MainActivity?
            mainActivity?.initDrawerRightMenu(this, SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerLeftMenu()
            mainActivity?.disableDrawerRightMenu()
        }
        // mBiding must be set here, before initData reads it, or the lateinit access throws.
        mBiding = binding as FragmentCompletedMangaBinding
    }

    override fun initData() {
        // Needs mangaSource, which was already read from the extras.
        presenter = CompletedMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        // Runs after the presenter exists because it sets the display mode on
        // presenter.mangaAdapter.
        initRecyclerView()
        TrackingEvent.instance.viewCompletedManga(mangaSource.name)

    }

    override fun initListener() {}

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        // With no saved preference, the span count comes from GRID and the adapter keeps its own
        // default mode.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.COMPLETED_MANGA_DISPLAY.value)) {
            val displayMode = Hawk.get<DisplayMode>(SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            spanCount = displayMode.value
            presenter.mangaAdapter.setDisplayMode(displayMode)
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Menu items are picked by position: item 0 is shown and item 1 hidden, so reordering the
        // menu changes which action appears.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // SecondaryActivity uses KEY_FRAGMENT_TAG to choose the fragment it shows.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                return true
            }
            R.id.action_filter -> {
                if (activity != null && activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sortAlphabetically() {

    }

    override fun sortRecommendation() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortLatestUpdates() {

    }

    override fun displayGrid() {
        // The view switches only from a span of 1 to a span of 3. The GRID preference is saved
        // even when layoutManager is null.
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager!!.spanCount = 3
            presenter.mangaAdapter.setDisplayMode(DisplayMode.GRID)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // The reverse switch: a span of 3 becomes 1, and the adapter moves to LIST mode.
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager!!.spanCount = 1
            presenter.mangaAdapter.setDisplayMode(DisplayMode.LIST)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    /**
     * Marks every item changed, so the view holders rebind under the new display mode.
     */
    private fun notifyChangeLayoutManager() {
        if (presenter.adapter != null)
            presenter.adapter!!.notifyItemRangeChanged(0, if (presenter.adapter != null) presenter.adapter!!.itemCount else 0)
    }

    companion object {

        /**
         * Passes no arguments, so mangaSource stays MangaInn unless extras are supplied later.
         */
        fun createIntent(): CompletedMangaFragment {
            return CompletedMangaFragment()
        }

        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
    }
}
