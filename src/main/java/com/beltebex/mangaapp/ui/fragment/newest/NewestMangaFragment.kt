/*
 * Shows one manga source's newest list. The source comes from the fragment arguments. initData
 * builds a NewestMangaFragmentPresenter once the binding exists and lays the recycler out with the
 * span count of the stored newest-manga display mode, defaulting to GRID. The options menu shows
 * only its first item, and that search action opens SearchFragment in SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.newest

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentNewestMangaBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class NewestMangaFragment : BaseFragment(), NewestMangaFragmentListener {

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
    }

    private lateinit var mBiding: FragmentNewestMangaBinding

    lateinit var presenter: NewestMangaFragmentPresenter

    private var mangaSource = MangaSource.MangaHub

    override fun setLayout() = R.layout.fragment_newest_manga

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing argument reads as null and the non-null cast to MangaSource throws, so callers
        // must supply this key.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        (activity as? MainActivity)?.run {
            disableDrawerRightMenu()
            disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentNewestMangaBinding
    }

    override fun initData() {
        // The presenter's constructor asks this fragment for its swipe-refresh layout, so initUI
        // must already have set mBiding.
        presenter = NewestMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        val displayMode = Hawk.get(SharePrefs.NEWEST_MANGA_DISPLAY.value, DisplayMode.GRID)
        presenter.mangaAdapter.setDisplayMode(displayMode)
        mBiding.recyclerView.layoutManager = GridLayoutManager(context, displayMode.value)
        TrackingEvent.instance.viewNewestManga(mangaSource.name)
    }

    override fun initListener() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBiding.swipeRefreshLayout
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This needs at least two menu items at this point.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // Going through baseActivity means search works under any base activity. When
            // baseActivity is null nothing starts, but true is still returned.
            baseActivity?.startActivity(SecondaryActivity::class.java.name,
                Bundle().apply { putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name) })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged() {

    }
}
