/*
 * Loads completed manga into a paged list and opens a manga's detail screen when it is tapped.
 * Construction injects the services, builds a MangaAdapter over the inherited items and shows
 * progress. loadData fetches from MangaHub by offset or from MangaBulu by currentPage. Each result
 * goes through addDataToItems, which adds only the mangas that isLegalManga accepts and counts the
 * rest in countExcept.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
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
import io.reactivex.functions.Consumer
import javax.inject.Inject

class CompletedMangaFragmentPresenter(val listener: CompletedMangaFragmentListener,
                                      override var context: Context?,
                                      val mangaSource: MangaSource) : BaseRecyclerViewPresenter<MangaItemData>(listener.swipeRefreshLayout), MangaItemListener {
    @Inject
    lateinit var mangaBuluService: MangaBuluService
    @Inject
    lateinit var mangaHubService: MangaHubService
    @Inject
    lateinit var mangaInnService: MangaInnService

    // Number of fetched mangas that were filtered out, so the next offset still matches the server
    private var countExcept = 0

    /**
     * Page size passed to MangaHub as the limit; MangaBulu paging uses currentPage instead.
     */
    private final val MAX_ITEM_LOADING = 30

    init {
        // Builds the adapter and shows progress as soon as the presenter is constructed.
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun init() {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    /**
     * Casts the base adapter, which init sets to a MangaAdapter.
     */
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
                // Offset counts filtered mangas too, so the server skips what it already sent: 30
                // shown plus 4 filtered gives 34. An empty list or a refresh starts again at 0, and
                // the filtered count with it.
                val offset: Int = if (items.isNullOrEmpty() || isRefresh) 0 else items.size + countExcept
                if (offset == 0) countExcept = 0
                // The previous disposable goes to RxScheduler.onStop before the field is
                // overwritten, so it is not lost when a new request starts.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getAllManga(MAX_ITEM_LOADING, offset, SearchMod.COMPLETED)
                        .subscribe(Consumer { mangas ->
                            listener.hideProgress()
                            // An empty page stops further paging; addDataToItems can also turn
                            // paging off.
                            loadMore = mangas.isNotEmpty()
                            addDataToItems(mangas)
                        }, Consumer {
                            listener.hideProgress()
                            // Errors hide progress and leave loadMore and the list unchanged.
                            ErrorHandler.showError(it, listener.baseActivity)
                        })

            }
            MangaSource.MangaBulu -> {
                RxScheduler.onStop(disposable)
                // Pages by currentPage, so filtered mangas do not shift MangaBulu paging.
                disposable = mangaBuluService.getCompleted(currentPage)
                        .subscribe(Consumer { mangas ->
                            listener.hideProgress()
                            loadMore = mangas.isNotEmpty()
                            addDataToItems(mangas)
                        }, Consumer {
                            listener.hideProgress()
                            ErrorHandler.showError(it, listener.baseActivity)
                        })
            }
            else -> {

            }
        }
    }


    private fun addDataToItems(mangas: List<Manga>?) {
        val mangaItems = mutableListOf<MangaItemData>()
        // A null list adds nothing and leaves loadMore as the caller set it.
        if (mangas != null) {
            mangas.forEach {
                // MangaHub mangas are checked by slug, the others by id; the when covers each
                // MangaSource, so a new source needs a branch here.
                val mangaId: String? = when (mangaSource) {
                    MangaSource.MangaHub -> {
                        it.slug
                    }
                    MangaSource.MangaInn -> {
                        it.id
                    }
                    MangaSource.MangaBulu -> {
                        it.id
                    }
                }

                // Rejected mangas feed the MangaHub offset. For example, 30 fetched with 4
                // rejected adds 26 items and raises countExcept by 4.
                if (MyApplication.instance().isLegalManga(mangaId, mangaSource)) {
                    mangaItems.add(MangaItemData(it))
                } else {
                    countExcept++
                }
            }
            // If a whole page is filtered out, paging stops even though the server may hold more.
            if (mangaItems.isNullOrEmpty()) {
                loadMore = false
            }
            addItems(mangaItems)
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
        // The clicked item is cast to Manga, so any other type throws ClassCastException.
        val manga = item as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val fragmentBundle = Bundle()
        fragmentBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        // The detail fragment is named by class, and the manga travels in a nested bundle under
        // DetailMangaFragment.KEY_MANGA.
        fragmentBundle.putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        // Nothing opens when baseActivity is null.
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, fragmentBundle)
    }
}
