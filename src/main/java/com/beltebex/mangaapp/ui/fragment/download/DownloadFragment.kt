/*
 * Lists downloaded manga in a grid whose column count comes from the saved display mode. The
 * presenter is created in initData and bound to the layout. While it is built, it reads the swipe
 * layout through getSwipeRefreshLayout, which uses mBinding, so initUI must assign mBinding first.
 */
package com.beltebex.mangaapp.ui.fragment.download

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.databinding.FragmentDownloadBinding
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.DisplayMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.orhanobut.hawk.Hawk

class DownloadFragment : BaseFragment(), DownloadFragmentListener {

    private lateinit var mBinding: FragmentDownloadBinding
    lateinit var presenter: DownloadFragmentPresenter

    override fun setLayout() = R.layout.fragment_download

    override fun initUI() {
        (activity as? MainActivity)?.run {
            // The left drawer is enabled and the right one disabled; the downloaded-chapter screen
            // disables both.
            enableDrawerLeftMenu()
            disableDrawerRightMenu()
        }
        mBinding = binding as FragmentDownloadBinding
    }

    override fun initData() {
        presenter = DownloadFragmentPresenter(this, context)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
        // GRID is used when nothing is saved. The same mode sets the adapter's item layout and,
        // through its value, the span count, so the two stay in step.
        val displayMode = Hawk.get(SharePrefs.DOWNLOAD_DISPLAY.value, DisplayMode.GRID)
        presenter.mangaAdapter.setDisplayMode(displayMode)
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, displayMode.value)
        TrackingEvent.instance.viewDownloadManga()
    }

    override fun initListener() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun onConfigurationChanged() {

    }
}
