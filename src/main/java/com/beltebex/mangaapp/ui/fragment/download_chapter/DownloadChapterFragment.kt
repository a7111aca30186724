/*
 * Shows the downloaded chapters of one manga received under KEY_MANGA, with the manga title as the
 * screen title and both drawers disabled. The presenter gets this fragment and the manga. While it
 * is built, it reads the swipe layout through getSwipeRefreshLayout, so initUI must set mBinding
 * before initData runs.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.databinding.FragmentDownloadChapterBinding
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragment

class DownloadChapterFragment : BaseFragment(), DownloadChapterFragmentListener {

    companion object {
        const val KEY_MANGA = "KEY_MANGA"
    }

    private lateinit var mBinding: FragmentDownloadChapterBinding
    lateinit var presenter: DownloadChapterFragmentPresenter
    private var manga: Manga? = null

    override fun setLayout() = R.layout.fragment_download_chapter

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun initUI() {
        (activity as? MainActivity)?.run {
            disableDrawerLeftMenu()
            disableDrawerRightMenu()
        }
        mBinding = binding as FragmentDownloadChapterBinding
    }

    override fun initData() {
        // A null manga gives a null title and a presenter that loads no rows.
        setTitle(manga?.title)
        presenter = DownloadChapterFragmentPresenter(this, context, manga)
        mBinding.presenter = presenter
        mBinding.executePendingBindings()
    }

    override fun initListener() {

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun onConfigurationChanged() {

    }
}
