/*
 * Shows the home screen for one manga source. The source id comes from the fragment's extras and
 * is handed to HomeFragmentPresenter in initUI, and that presenter is then bound into the layout.
 * The fragment passes itself to the presenter as the HomeFragmentListener whose methods switch
 * between the content and empty layouts and hide sections with no items. It also handles the
 * search menu item, the retry button and a content warning for MangaBulu.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentHomeBinding
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import com.beltebex.mangaapp.utils.DialogUtils
import com.orhanobut.hawk.Hawk

class HomeFragment : BaseFragment(), HomeFragmentListener {

    companion object {
        /**
         * Bundle key for the source id; HomeFragmentArgs uses the same literal key.
         */
        const val NOVEL_SOURCE = "novel_source"
    }

    private lateinit var mBiding: FragmentHomeBinding

    private var mainActivity: MainActivity? = null

    lateinit var presenter: HomeFragmentPresenter

    /**
     * Read once by initUI when the presenter is built, so it must be set before initUI runs to
     * reach the presenter.
     */
    private var mangaSource: MangaSource = MangaSource.MangaHub

    override fun setLayout(): Int {
        return R.layout.fragment_home
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing key reads as 0; whenever fromValue gives null the source stays MangaHub.
        mangaSource = MangaSource.fromValue(extras.getInt(NOVEL_SOURCE)) ?: MangaSource.MangaHub
    }

    override fun initUI() {
        // Turns on binding reuse; mBiding is then taken from that binding and cast to the
        // generated class.
        setReUseBinding(true)
        setHasOptionsMenu(true)
        mBiding = getBinding() as FragmentHomeBinding

        presenter = HomeFragmentPresenter(this, context, mangaSource)

        mBiding.presenter = presenter
        mBiding.executePendingBindings()
    }

    override fun initData() {
        (activity as? MainActivity)?.let {
            mainActivity = it
            // The drawers are only toggled when the host is MainActivity; otherwise mainActivity
            // stays null.
            mainActivity?.enableDrawerLeftMenu()
            mainActivity?.disableDrawerRightMenu()
        }
    }

    override fun initListener() {
        mBiding.layoutEmptyManga.btnRetry.setOnClickListener {
            presenter.onRefresh()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Works by index, so the menu must already hold at least two items here: the first is
        // shown and the second hidden.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onConfigurationChanged() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                // SecondaryActivity is told which fragment to show by its class name under
                // KEY_FRAGMENT_TAG. The call goes through mainActivity, which is null unless
                // initData saw a MainActivity host, yet true is returned either way.
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun showEmptyLayout() {
        mBiding.llManga.visibility = View.GONE
        mBiding.layoutEmptyManga.llEmpty.visibility = View.VISIBLE
    }

    override fun hideEmptyLayout() {
        mBiding.llManga.visibility = View.VISIBLE
        mBiding.layoutEmptyManga.llEmpty.visibility = View.GONE
        // Only MangaBulu triggers the content warning, and it is checked again each time the empty
        // layout is hidden.
        if (MangaSource.MangaBulu == mangaSource) {
            notifyContent()
        }
    }

    override fun hideEmptyList() {
        // Each section is hidden when its presenter list is empty, so only sections with items
        // stay visible.
        mBiding.llLatestManga.visibility = if (presenter.latestManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llPopularManga.visibility = if (presenter.popularManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llNewestManga.visibility = if (presenter.newestManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llCompletedManga.visibility = if (presenter.completedManga.isEmpty()) View.GONE else View.VISIBLE

        mBiding.llAllManga.visibility = if (presenter.allManga.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun notifyContent() {
        // The flag defaults to false, so the dialog appears until the user accepts it once.
        if (!Hawk.get(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, false)) {
            DialogUtils.showDialog(
                context,
                R.string.notify_content_warning,
                R.string.notify_content_warning_msg,
                R.string.notify_content_warning_ok,
                R.string.notify_content_warning_no,
                object : DialogUtils.DialogListener {
                    override fun positiveClick() {
                        Hawk.put(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, true)
                    }

                    override fun negativeClick() {
                        // Declining leaves the flag unset and backs out of the host activity, so
                        // the warning returns on the next visit.
                        baseActivity?.onBackPressed()
                    }
                }
            )
        }
    }
}
