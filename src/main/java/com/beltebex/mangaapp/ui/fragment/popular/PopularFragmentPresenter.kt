/*
 * Loads popular manga for the fragment's MangaSource and feeds them into a MangaAdapter built over
 * the base presenter's items. Each response goes through addDataToItems, which keeps only the
 * entries that MyApplication.isLegalManga accepts, counts the dropped ones, appends the rest and
 * decides whether more pages can load. MangaHub pages by offset and limit, and MangaInn pages by
 * the base class's currentPage. Clicking an item opens DetailMangaFragment inside
 * SecondaryActivity.
 */
package com.beltebex.mangaapp.ui.fragment.popular

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PopularFragmentPresenter(
    val listener: PopularFragmentListener,
    override var context: Context?,
    val mangaSource: MangaSource
) : BaseRecyclerViewPresenter<MangaItemData>(listener.swipeRefreshLayout),
    MangaItemListener {

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Running count of entries rejected since the last restart from offset 0. Only MangaHub paging
     * uses it.
     */
    private var countExcept = 0

    /**
     * Declared above the init block, so it already holds 30 when the constructor's init() runs.
     */
    private val MAX_ITEM_LOADING = 30

    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        // The adapter is created before initData, so the progress display and any later loads
        // already have an adapter to fill.
        adapter = MangaAdapter(items, context, this)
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
                // The offset also counts the mangas that were filtered out
                var skip = 0
                // Example: 30 items shown with 4 dropped gives skip = 34. A refresh or an empty
                // list restarts at 0, and the dropped count with it.
                if (items != null && items.isNotEmpty() && !isRefresh) {
                    skip = items.size + countExcept
                }
                if (skip == 0) countExcept = 0
                // Cancels the request still in flight, so a late reply from an earlier load cannot
                // append items out of order.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getPopularManga(MAX_ITEM_LOADING, skip).subscribe(
                    Consumer { mangas ->
                        listener.hideProgress()
                        // An empty page ends load-more, and a page where every entry is filtered
                        // out also ends it inside addDataToItems.
                        isLoadMore = mangas.isNotEmpty()
                        addDataToItems(mangas)
                    }, Consumer { throwable ->
                        listener.hideProgress()
                        ErrorHandler.showError(throwable, listener.baseActivity)
                    })
            }
            MangaSource.MangaInn -> {
                RxScheduler.onStop(disposable)
                // MangaInn pages by number, so countExcept still grows here but has no effect on
                // the request.
                disposable = mangaInnService.getPopular(this.currentPage).subscribe(
                Consumer { mangas ->
                    listener.hideProgress()
                    isLoadMore = mangas.isNotEmpty()
                    addDataToItems(mangas)
                }, Consumer { throwable ->
                    listener.hideProgress()
                    ErrorHandler.showError(throwable, listener.baseActivity)
                })
            }
            else -> {}
        }
    }

    private fun addDataToItems(mangas: List<Manga>?) {
        val dataToItems = ArrayList<MangaItemData>()
        // A null list adds nothing and leaves isLoadMore as set by the caller.
        if (mangas != null) {
            for (manga in mangas) {
                // Items are checked by slug for MangaHub and by id for the other sources.
                val slug = when (mangaSource) {
                    MangaSource.MangaHub -> manga.slug
                    MangaSource.MangaInn -> manga.id
                    MangaSource.MangaBulu -> manga.id
                }
                if (MyApplication.instance().isLegalManga(slug, mangaSource)) {
                    dataToItems.add(MangaItemData(manga))
                } else {
                    countExcept++
                }
            }
            // For example, if 30 entries arrive and all 30 are rejected, countExcept rises by 30
            // and paging stops even though the server may have more.
            if (dataToItems.isEmpty()) {
                isLoadMore = false
            }
            addItems(dataToItems)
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
        // The adapter must pass a Manga here, or the cast throws.
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val bundleActivity = Bundle()
        bundleActivity.putString(
            "KEY_FRAGMENT_TAG",
            DetailMangaFragment::class.java.name
        )
        // DetailMangaFragment's own arguments travel nested inside the activity bundle, next to
        // the fragment class name.
        bundleActivity.putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, bundleActivity)
    }
}
