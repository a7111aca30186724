/*
 * Sets up the all-manga screen for the source passed in the arguments. initUI connects the host
 * MainActivity's drawers and options menu, and initData builds and binds an
 * AllMangaFragmentPresenter and configures the grid. A display change from the drawer switches the
 * GridLayoutManager between three columns and one, tells the presenter's manga adapter the new
 * mode and stores it in Hawk, so the next visit opens the same way. Sort choices from the drawer
 * are passed on to the presenter.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentAllMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

/**
 * Every manga of one MangaSource, paged. The filter item opens the right drawer, whose sort
 * choices reach the presenter through NavViewListener.
 */
class AllMangaFragment : BaseFragment(), AllMangaFragmentListener, NavViewListener {

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
    }

    private lateinit var mBiding: FragmentAllMangaBinding

    lateinit var presenter: AllMangaFragmentPresenter

    /**
     * This default applies when there are no arguments. If arguments are present but lack
     * KEY_MANGA_SOURCE, the non-null cast in loadPassedParamsIfNeeded throws.
     */
    private var mangaSource = MangaSource.MangaHub

    /**
     * Null when another activity hosts the fragment; the drawer and menu actions then do nothing.
     */
    private var mainActivity: MainActivity? = null

    private var layoutManager: GridLayoutManager? = null

    override fun setLayout() = R.layout.fragment_all_manga

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Passes this fragment along with the Hawk key under which the screen's display mode
            // is stored.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.ALL_MANGA_DISPLAY.value)
            mainActivity?.showSortAlphabeticallyWithRecommended(SortMode.SORT_ALPHABETICALLY)
            mainActivity?.disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentAllMangaBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        // A new presenter is created on each call, replacing the one bound before.
        presenter = AllMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        initRecyclerView()
        TrackingEvent.instance.viewAllManga(mangaSource.name)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        // The span count is the display mode's value, so the enum values double as column counts.
        // With no stored mode, the adapter keeps its own default mode.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.ALL_MANGA_DISPLAY.value)) {
            val displayMode = Hawk.get<DisplayMode>(SharePrefs.ALL_MANGA_DISPLAY.value)
            spanCount = displayMode.value
            presenter.mangaAdapter.setDisplayMode(displayMode)
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // super must run first; otherwise the menu holds no items and getItem throws.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            R.id.action_filter -> {
                mainActivity?.openNavRightView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdate()
    }

    override fun sortRecommendation() {
        presenter.sortRecommendation()
    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun displayGrid() {
        // Switches only from the single-column layout, so a repeated grid tap leaves the span and
        // the adapter mode alone but still refreshes the items and stores the mode.
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter.setDisplayMode(DisplayMode.GRID)
        }
        // Rebinds every item so existing holders redraw in the adapter's current mode; nothing
        // happens when there is no adapter.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        // Stored even when the span did not change, so initRecyclerView picks it up on the next
        // visit.
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirrors displayGrid: only a three-column layout switches to one column, and any other
        // span count is left as it is.
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter.setDisplayMode(DisplayMode.LIST)
        }
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    override fun onConfigurationChanged() {

    }
}
