package com.beltebex.mangaapp.ui.fragment.newest

import android.content.Context
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

/**
 * Newest manga of one source. No service offers such a list and nothing is injected here (the
 * home screen's newest section is never filled either), so the list stays empty.
 */
class NewestMangaFragmentPresenter(val listener: NewestMangaFragmentListener, override var context: Context?,
                                   val mangaSource: MangaSource)
    : BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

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
        addItems(emptyList())
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        DetailMangaFragment.open(listener.baseActivity, item as Manga)
    }
}
