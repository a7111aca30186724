/*
 * Shows a grid or list of popular manga from one MangaSource, which is read from the fragment's
 * arguments and defaults to MangaInn. initUI sets up the drawer menus and the data binding.
 * initData then creates PopularFragmentPresenter, which owns the adapter and the loading. The
 * drawer's display callbacks switch the span count between 1 and 3 and store the chosen
 * DisplayMode in Hawk, so the next screen opens the same way. initData needs mBiding from initUI
 * and mangaSource from the arguments, so it must run after both.
 */
package com.beltebex.mangaapp.ui.fragment.popular

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentPopularBinding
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

class PopularFragment : BaseFragment(), PopularFragmentListener, NavViewListener {

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"

        fun createIntent() = PopularFragment()
    }

    private lateinit var mBiding: FragmentPopularBinding

    lateinit var presenter: PopularFragmentPresenter

    private var mangaSource = MangaSource.MangaInn

    private var mainActivity: MainActivity? = null

    private var layoutManager: GridLayoutManager? = null

    override fun setLayout() = R.layout.fragment_popular

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // The arguments must hold a MangaSource under KEY_MANGA_SOURCE, because the cast to a
        // non-null type throws when the key is absent.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Registers this fragment as the right drawer's listener with the popular-display
            // preference key. Both drawers are then disabled until something re-enables them.
            mainActivity?.initDrawerRightMenu(
                this,
                SharePrefs.POPULAR_MANGA_DISPLAY.value
            )
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentPopularBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        // The presenter's constructor reads swipeRefreshLayout through getSwipeRefreshLayout,
        // which needs mBiding, so this line only works after initUI.
        presenter = PopularFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        initRecyclerView()
        TrackingEvent.getInstance().viewPopularManga(mangaSource.name)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        // Uses the stored DisplayMode's value as the span count when one exists, and also tells
        // the adapter which item style to use. With no stored mode, it falls back to GRID's value
        // and leaves the adapter's mode alone.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.POPULAR_MANGA_DISPLAY.value)) {
            val displayMode = Hawk.get<DisplayMode>(SharePrefs.POPULAR_MANGA_DISPLAY.value)
            spanCount = displayMode.value
            presenter.mangaAdapter.setDisplayMode(displayMode)
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Works by position: the first inflated item is shown and the second hidden, so reordering
        // the menu resource changes what appears.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                // SecondaryActivity receives the fragment class to show as a name string, with no
                // arguments bundle.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun displayGrid() {
        // Switches only from exactly 1 span to 3. Any other count is left as is, yet the items are
        // still refreshed and GRID is still saved.
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager!!.spanCount = 3
            presenter.mangaAdapter.setDisplayMode(DisplayMode.GRID)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.POPULAR_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirrors displayGrid: only 3 spans becomes 1, and LIST is saved whatever the current
        // count.
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager!!.spanCount = 1
            presenter.mangaAdapter.setDisplayMode(DisplayMode.LIST)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.POPULAR_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        if (presenter.adapter != null) {
            // Rebinds every current item so each view picks up the new display mode; with 0 items
            // the range is empty and nothing happens.
            presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        }
    }

    /**
     * Interface callbacks with empty bodies, so configuration changes and the sort options have no
     * effect on this screen.
     */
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
