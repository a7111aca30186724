/*
 * Shows a paged list of manga from one source and opens a detail screen when one is tapped.
 * loadData fetches a page from the service for mangaSource and passes it to addDataToItems, which
 * keeps only manga that pass MyApplication's isLegalManga check and counts the rest in
 * countExcept. MangaHub pages by offset and uses sortMode for ordering, while MangaBulu pages by
 * the base class's currentPage. The sort methods set a new sortMode and isRefresh, then reload
 * through onRefresh.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener

import javax.inject.Inject

/**
 * The init block builds the MangaAdapter over the base class's items list and then calls initData,
 * which shows the progress indicator.
 */
class AllMangaFragmentPresenter(val listener: AllMangaFragmentListener, override var context: Context?,
                                val mangaSource: MangaSource) :
        BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()),
        MangaItemListener {

    private val MAX_ITEM_LOADING = 30
    private var sortMode: SortMode = SortMode.SORT_ALPHABETICALLY

    /**
     * Number of manga rejected by isLegalManga since the offset last fell to 0. The next MangaHub
     * offset adds it so rejected entries are not fetched again.
     */
    private var countExcept: Int = 0

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService


    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this@AllMangaFragmentPresenter)
    }

    private fun init() {
        setAdapter(MangaAdapter(items, context, this))
        initData()
    }

    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            MangaSource.MangaHub -> {
                // skipped items still count towards the server offset
                var offset = 0
                // A refresh or an empty list starts again from offset 0, and the count of rejected
                // manga with it.
                if (items != null && !items.isEmpty() && !isRefresh) {
                    // Example: a first page of 30 with 3 rejected leaves 27 items, so the next
                    // offset is 27 + 3 = 30.
                    offset = items.size + countExcept
                }
                if (offset == 0) countExcept = 0
                // The old disposable is handed to RxScheduler.onStop before being replaced, so
                // only the newest request is held.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getAllManga(MAX_ITEM_LOADING, offset, getSearchMod())
                        .subscribe({ result ->
                            listener.hideProgress()
                            // An empty page stops further load-more requests.
                            isLoadMore = !result.isEmpty()
                            addDataToItems(result)

                        }) { throwable ->
                            listener.hideProgress()
                            ErrorHandler.showError(throwable, listener.baseActivity)
                        }
            }

            MangaSource.MangaBulu -> {
                RxScheduler.onStop(disposable)
                // Unlike MangaHub, this request is paged by the base class's currentPage, and
                // sortMode is not passed.
                disposable = mangaBuluService.getAll(currentPage)
                        .subscribe({ result ->
                            listener.hideProgress()
                            isLoadMore = !result.isEmpty()
                            addDataToItems(result)

                        }) { throwable ->
                            listener.hideProgress()
                            ErrorHandler.showError(throwable, listener.baseActivity)
                        }
            }

            MangaSource.MangaInn -> {
            }
        }
    }

    /**
     * The legality check is keyed by slug for MangaHub and by id for the other sources. A null
     * list adds nothing and leaves isLoadMore unchanged.
     */
    private fun addDataToItems(mangas: List<Manga>?) {
        val items = ArrayList<MangaItemData>()
        if (mangas != null) {
            for (manga in mangas) {
                val id: String? = when (mangaSource) {
                    MangaSource.MangaHub -> manga.slug
                    MangaSource.MangaInn,
                    MangaSource.MangaBulu -> manga.id
                }
                if (MyApplication.instance().isLegalManga(id, mangaSource)) {
                    items.add(MangaItemData(manga))
                } else {
                    countExcept++
                }
            }
            // If a non-empty page is entirely rejected, paging also stops here, even though the
            // server may hold more.
            if (items.isEmpty()) {
                isLoadMore = false
            }
            addItems(items)
        }
    }

    public override fun onLoadMore(pos: Int) {
        super.onLoadMore(pos)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * The tapped item is cast to Manga and placed under DetailMangaFragment.KEY_MANGA. That bundle
     * and the fragment's class name go into fragmentInfo, which SecondaryActivity receives.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val fragmentInfo = Bundle()
        fragmentInfo.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        fragmentInfo.putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, fragmentInfo)
    }

    /**
     * Setting isRefresh makes the MangaHub offset restart at 0, which also resets countExcept.
     * Only the MangaHub request reads sortMode, through getSearchMod.
     */
    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        isRefresh = true
        refreshManga()
    }

    fun sortLatestUpdate() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        isRefresh = true
        refreshManga()
    }

    fun sortRecommendation() {
        sortMode = SortMode.SORT_RECOMMENDATIONS
        isRefresh = true
        refreshManga()
    }

    private fun refreshManga() {
        when (mangaSource) {
            MangaSource.MangaHub -> {
                onRefresh()
            }
            MangaSource.MangaInn -> {
                onRefresh()
            }
            MangaSource.MangaBulu -> {
                onRefresh()
            }
        }
    }

    /**
     * Maps the sort mode to the GraphQL SearchMod. Any SortMode value not listed falls back to
     * $UNKNOWN.
     */
    private fun getSearchMod(): SearchMod {
        return when (sortMode) {
            SortMode.SORT_ALPHABETICALLY -> SearchMod.ALPHABET
            SortMode.SORT_LATEST_UPDATES -> SearchMod.LATEST
            SortMode.SORT_RECOMMENDATIONS -> SearchMod.POPULAR
            else -> SearchMod.`$UNKNOWN`
        }
    }
}
