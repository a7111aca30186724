/*
 * Loads every favourite manga in one asynchronous query and sends query errors to ErrorHandler. A
 * tapped manga opens in the detail screen through DetailMangaFragment.open.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import android.content.Context
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.favorite.FavoriteAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

/**
 * The saved favourites, read from the database in one go.
 */
class FavoriteFragmentPresenter(val listener: FavoriteFragmentListener, override var context: Context?) :
    BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    init {
        adapter = FavoriteAdapter(items, context, this)
        initData()
    }

    /**
     * Uses no injected services, so nothing is injected.
     */
    override fun initInject() {

    }

    /**
     * Typed view of adapter that the fragment uses to set the display mode.
     */
    val favoriteAdapter: FavoriteAdapter
        get() = adapter as FavoriteAdapter

    override fun loadData() {
        super.loadData()
        DatabaseController.getInstance().getAllFavoriteManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                // An empty result adds no rows.
                addItems(items.map { MangaItemData(it) })
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // With a null baseActivity, open does nothing.
        DetailMangaFragment.open(listener.baseActivity, item as Manga)
    }
}
