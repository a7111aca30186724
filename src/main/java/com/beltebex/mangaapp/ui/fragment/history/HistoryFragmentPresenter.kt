/*
 * Fills the history list from the database. Construction builds a MangaAdapter over the base
 * presenter's items and then starts initData. loadData asks DatabaseController for all history
 * manga and wraps each result in a MangaItemData. Failures go to ErrorHandler with the presenter's
 * context, and a click opens the detail screen through the listener's base activity.
 */
package com.beltebex.mangaapp.ui.fragment.history

import android.content.Context
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

/**
 * The manga whose chapters were opened, as the database returns them.
 */
class HistoryFragmentPresenter(val listener: HistoryFragmentListener, override var context: Context?) :
    BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    /**
     * Constructor properties are set before this block runs, so listener and context are ready
     * when the adapter and initData use them.
     */
    init {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    override fun loadData() {
        super.loadData()
        DatabaseController.getInstance().getAllHistoryManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                // An empty result still calls addItems, with an empty list.
                addItems(items.map { MangaItemData(it) })
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        DetailMangaFragment.open(listener.baseActivity, item as Manga)
    }
}
