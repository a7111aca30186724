/*
 * Loads the latest manga updates from whichever of three sources the presenter was built for, and
 * feeds them into a list backed by MangaAdapter. Construction creates the adapter and shows
 * progress. loadData then uses the base presenter's refresh and page state to pick a paging scheme
 * for the source, subscribes to the service call and hands the results to addDataToItems. That
 * method drops manga that MyApplication reports as not legal for the source, and counts them in
 * countExcept so the MangaHub offset stays aligned. Tapping an item opens DetailMangaFragment
 * inside SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaSource.MangaBulu
import com.beltebex.mangaapp.extras.enums.MangaSource.MangaHub
import com.beltebex.mangaapp.extras.enums.MangaSource.MangaInn
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import javax.inject.Inject

class LatestMangaFragmentPresenter(val listener: LatestMangaFragmentListener, context: Context?,
                                   val mangaSource: MangaSource)
    : BaseRecyclerViewPresenter<MangaItemData>(listener.swipeRefreshLayout), MangaItemListener {

    override var context: Context? = context

    private val MAX_ITEM_LOADING = 30

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Running count of fetched manga dropped by the legality filter. Only the MangaHub offset
     * reads it, and it resets when that offset returns to zero.
     */
    private var countExcept = 0

    /**
     * Runs after the property initializers above it, so context is already set when the adapter is
     * built.
     */
    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    fun getMangaAdapter() = (adapter as MangaAdapter)

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()

        when (mangaSource) {
            // Example: after a first page of 30 with 4 dropped, items.size is 26 and countExcept
            // is 4, so the next request skips 30.
            MangaHub -> {
                // Offset past everything already fetched, including items that were filtered out
                val skip = if (!items.isNullOrEmpty() && !isRefresh) items.size + countExcept else 0
                // Starting again from 0, the count of filtered items starts again too.
                if (skip == 0) countExcept = 0

                // The old disposable goes to RxScheduler.onStop before the field is reassigned;
                // after reassignment this code can no longer reach that subscription.
                RxScheduler.onStop(disposable)

                disposable = mangaHubService.getLatestUpdate(MAX_ITEM_LOADING, skip)
                        .subscribe({
                            listener.hideProgress()
                            // An empty page ends paging. addDataToItems can also end it when every
                            // fetched item is filtered out.
                            isLoadMore = !it.isEmpty()
                            addDataToItems(it)
                        }, {
                            listener.hideProgress()
                            ErrorHandler.showError(it, listener.baseActivity)
                        })
            }
            MangaBulu -> {
                RxScheduler.onStop(disposable)

                disposable = mangaBuluService.getLatestUpdates(currentPage).subscribe({
                    listener.hideProgress()
                    isLoadMore = !it.isEmpty()
                    addDataToItems(it)
                }, {
                    listener.hideProgress()
                    ErrorHandler.showError(it, listener.baseActivity)
                })
            }
            MangaInn -> {
                RxScheduler.onStop(disposable)

                // MangaInn is asked for currentPage - 1, so for the same currentPage its page
                // number is one lower than the one sent to MangaBulu.
                disposable = mangaInnService.getLatestUpdates(currentPage - 1).subscribe({
                    listener.hideProgress()
                    isLoadMore = !it.isEmpty()
                    addDataToItems(it)
                }, {
                    listener.hideProgress()
                    ErrorHandler.showError(it, listener.baseActivity)
                })
            }
        }
    }

    private fun addDataToItems(mangas: List<Manga>?) {
        // map keeps order, so index in filterIndexed points at the same Manga in mangas. The key
        // checked is the slug for MangaHub and the id for the other two sources.
        val mangaItemDatas = mangas?.map { MangaItemData(it) }?.filterIndexed { index, it ->
            val slug: String? = when (mangaSource) {
                MangaHub -> mangas[index].slug
                MangaInn -> mangas[index].id
                MangaBulu -> mangas[index].id
            }
            val isLegalManga = MyApplication.instance().isLegalManga(slug, mangaSource)
            if (!isLegalManga) {
                countExcept++
            }
            return@filterIndexed isLegalManga
        }
        // A page whose items were all dropped stops further loading, even when the source did
        // return items.
        if (mangaItemDatas != null && mangaItemDatas.isEmpty()) {
            isLoadMore = false
        }

        // A null response adds nothing and leaves isLoadMore as loadData set it.
        if (mangaItemDatas != null) {
            addItems(mangaItemDatas)
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The item is cast to Manga, so any other type here throws ClassCastException.
        val mangaSearch = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, mangaSearch)
        // The data passed to the activity names the detail fragment class and carries its argument
        // bundle under these two keys.
        val data = bundleOf("KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
                "KEY_FRAGMENT_BUNDLE" to bundle)

        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, data)
    }

}
