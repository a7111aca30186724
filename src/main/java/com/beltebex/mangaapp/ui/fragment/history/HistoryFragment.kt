/*
 * Shows the history list. initData binds a HistoryFragmentPresenter to the layout and lays the
 * recycler out as a grid whose span count comes from the stored history display mode. The
 * presenter reaches back through HistoryFragmentListener for the swipe-refresh layout. mBinding
 * must therefore be set in initUI before initData builds the presenter, because the presenter's
 * constructor asks this fragment for that layout.
 */
package com.beltebex.mangaapp.ui.fragment.history

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentHistoryBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.orhanobut.hawk.Hawk

class HistoryFragment : BaseFragment(), HistoryFragmentListener {

    private lateinit var mBinding: FragmentHistoryBinding
    lateinit var presenter: HistoryFragmentPresenter

    override fun setLayout() = R.layout.fragment_history

    override fun initUI() {
        (activity as? MainActivity)?.run {
            enableDrawerLeftMenu()
            disableDrawerRightMenu()
        }
        mBinding = binding as FragmentHistoryBinding
    }

    override fun initData() {
        presenter = HistoryFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        // With nothing stored this falls back to GRID, and the same mode sets both the adapter's
        // item style and the column count.
        val displayMode = Hawk.get(SharePrefs.HISTORY_DISPLAY.value, DisplayMode.GRID)
        presenter.mangaAdapter.setDisplayMode(displayMode)
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, displayMode.value)
        TrackingEvent.instance.viewHistoryManga()
    }

    override fun initListener() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun onConfigurationChanged() {

    }
}
