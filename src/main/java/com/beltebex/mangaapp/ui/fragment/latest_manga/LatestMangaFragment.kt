/*
 * Shows one manga source's latest list and lets the right drawer switch it between grid and list.
 * The source comes from the fragment arguments. initUI hands this fragment and the latest-manga
 * display key to MainActivity's right drawer, and initRecyclerView sizes a GridLayoutManager from
 * the stored display mode. displayGrid and displayList keep the span count and the adapter's mode
 * in step, and store the choice in Hawk for the next visit.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentLatestMangaBinding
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

/**
 * Latest updates of one MangaSource, paged. Like PopularFragment it is the right drawer's
 * NavViewListener for grid or list display.
 */
class LatestMangaFragment : BaseFragment(), LatestMangaFragmentListener, NavViewListener {

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
    }

    private lateinit var mBiding: FragmentLatestMangaBinding

    lateinit var presenter: LatestMangaFragmentPresenter

    private var mangaSource = MangaSource.MangaHub

    /**
     * This is null when the host activity is not MainActivity; the drawer setup and the search
     * action then do nothing.
     */
    private var mainActivity: MainActivity? = null

    /**
     * This is null until initRecyclerView runs. Before that, the display callbacks change no span
     * count but still store the chosen mode.
     */
    private var layoutManager: GridLayoutManager? = null

    override fun setLayout() = R.layout.fragment_latest_manga

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // The arguments must hold a MangaSource under this key: a missing entry reads as null and
        // the non-null cast throws.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.initDrawerRightMenu(this, SharePrefs.LATEST_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentLatestMangaBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        // The presenter's constructor reads swipeRefreshLayout, so the binding must exist first.
        presenter = LatestMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        initRecyclerView()
        TrackingEvent.instance.viewLatestManga(mangaSource.name)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        var spanCount = DisplayMode.GRID.value
        // Only a stored mode touches the adapter. With no entry the recycler gets the GRID span
        // count, and the adapter keeps whatever mode it starts with.
        if (Hawk.contains(SharePrefs.LATEST_MANGA_DISPLAY.value)) {
            val displayMode = Hawk.get<DisplayMode>(SharePrefs.LATEST_MANGA_DISPLAY.value)
            spanCount = displayMode.value
            presenter.getMangaAdapter().setDisplayMode(displayMode)
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This assumes the menu already holds at least two items; the first is shown and the
        // second hidden.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // This returns true even when mainActivity is null and nothing starts, so the
                // selection is consumed either way.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displayGrid() {
        // Only span 1 is switched: it becomes 3 and the adapter goes to GRID. Any other span is
        // left alone, yet every row is still rebound and GRID is stored.
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.getMangaAdapter().setDisplayMode(DisplayMode.GRID)
        }
        // Rebinding rows 0 to itemCount-1 redraws the cells in the new style; with 20 items this
        // is notifyItemRangeChanged(0, 20). A null adapter skips the call.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // This mirrors displayGrid: span 3 becomes 1 with LIST mode, and any other span stays
        // unchanged.
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.getMangaAdapter().setDisplayMode(DisplayMode.LIST)
        }
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    override fun onConfigurationChanged() {

    }

    override fun sortAlphabetically() {

    }

    override fun sortLatestUpdates() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortRecommendation() {

    }
}
