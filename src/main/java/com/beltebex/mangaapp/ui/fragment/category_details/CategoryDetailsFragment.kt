/*
 * Shows the manga of one category. The Category arrives in the argument bundle under KEY_CATEGORY,
 * and initData builds a CategoryDetailsFragmentPresenter for it with the MangaHub source and sets
 * up the grid. Under MainActivity, the right drawer carries the sort and display choices, which
 * call back into the sort and display methods here. The chosen display mode is saved with Hawk
 * under CATEGORY_DETAILS_DISPLAY and read back when the list is set up, so it carries over to
 * later visits.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.databinding.FragmentCategoryDetailsBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.main.NavViewListener
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class CategoryDetailsFragment : BaseFragment(), CategoryDetailsFragmentListener, NavViewListener {
    companion object {
        const val KEY_CATEGORY = "KEY_CATEGORY"

        fun createIntent(): DetailMangaFragment {
            return DetailMangaFragment()
        }
    }

    /**
     * Kept so displayGrid and displayList can change the span count in place; it is null until
     * initRecyclerView runs.
     */
    private var layoutManager: GridLayoutManager? = null
    private var category: Category? = null
    private var mainActivity: MainActivity? = null

    private lateinit var mBiding: FragmentCategoryDetailsBinding
    lateinit var presenter: CategoryDetailsFragmentPresenter

    override fun setLayout(): Int {
        return R.layout.fragment_category_details
    }


    override fun loadPassedParamsIfNeeded(myBundle: Bundle) {
        super.loadPassedParamsIfNeeded(myBundle)
        category = myBundle.getParcelable(KEY_CATEGORY)
    }

    override fun initUI() {
        setHasOptionsMenu(true)

        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // This fragment is passed as the drawer's NavViewListener, together with the
            // display-mode preference key.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.CATEGORY_DETAILS_DISPLAY.value)
            mainActivity?.showSortAlphabeticallyWithRecommended(null)
        }

        mBiding = binding as FragmentCategoryDetailsBinding
    }

    override fun initData() {
        // With no category in the arguments, nothing here runs, so presenter stays uninitialized
        // while the sort and display methods below still use it.
        category?.let {
            setTitle(it.title)
            presenter = CategoryDetailsFragmentPresenter(this, context, it, MangaSource.MangaHub)
            mBiding.presenter = presenter
            mBiding.executePendingBindings()
            // This must follow the presenter assignment, because initRecyclerView reads
            // presenter.mangaAdapter.
            initRecyclerView()

            TrackingEvent.getInstance().viewCategoryManga()
        }

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    private fun initRecyclerView() {
        // The span defaults to the grid value. A saved DisplayMode overrides both the span count
        // and the adapter's mode, so only a first visit falls back to the grid default.
        var spanCount = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.CATEGORY_DETAILS_DISPLAY.value)) {
            spanCount = Hawk.get<DisplayMode>(SharePrefs.CATEGORY_DETAILS_DISPLAY.value).value
            presenter.mangaAdapter?.setDisplayMode(Hawk.get(SharePrefs.CATEGORY_DETAILS_DISPLAY.value))
        }
        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = true

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
            R.id.action_search -> {
                val myBundle = Bundle()
                myBundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, myBundle)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onConfigurationChanged() {

    }

    override fun initListener() {

    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }

    override fun sortRecommendation() {
        presenter.sortRecommended()
    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun displayGrid() {
        // Only a span of 1 switches here, to 3 with the adapter in GRID mode. At any other span
        // the layout stays as it is, yet the items are still redrawn and GRID is still saved.
        if (layoutManager != null && layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.setDisplayMode(DisplayMode.GRID)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirror of displayGrid: only a span of 3 switches, to 1, and LIST is saved either way.
        if (layoutManager != null && layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.setDisplayMode(DisplayMode.LIST)
        }
        notifyChangeLayoutManager()
        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.LIST)
    }

    private fun notifyChangeLayoutManager() {
        // Rebinds every current item so each view picks up the adapter's display mode; with no
        // adapter the call is skipped.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }
}
