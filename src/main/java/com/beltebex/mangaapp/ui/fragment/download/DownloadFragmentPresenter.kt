/*
 * Reads the downloaded manga from the database in one asynchronous query per load and adds them as
 * rows. Query errors go to ErrorHandler with the stored context. A tap navigates to the
 * downloaded-chapter screen with the manga as its argument.
 */
package com.beltebex.mangaapp.ui.fragment.download

import android.content.Context
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

/**
 * The downloaded manga. A tap opens that manga's downloaded chapters.
 */
class DownloadFragmentPresenter(val listener: DownloadFragmentListener, override var context: Context?) :
    BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    init {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        // Injects through the app component directly, whereas the chapters presenter goes through
        // a Room subcomponent.
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Typed view of adapter, used by the fragment to set the display mode; the cast throws if
     * adapter ever holds another type.
     */
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    override fun loadData() {
        super.loadData()
        DatabaseController.getInstance().getAllDownloadManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                // Rows are added when the query returns; an empty result adds none.
                addItems(items.map { MangaItemData(it) })
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The manga is put under DownloadChapterFragment.KEY_MANGA, the key that screen reads in
        // loadPassedParamsIfNeeded.
        listener.navControllerTo(R.id.action_view_download_chapter, R.id.nav_downloaded,
            bundleOf(DownloadChapterFragment.KEY_MANGA to item as Manga))
    }
}
