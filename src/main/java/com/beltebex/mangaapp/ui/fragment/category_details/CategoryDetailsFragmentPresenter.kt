/*
 * Presents one category's manga in pages of 30 from MangaHubService and keeps only those that
 * MyApplication.isLegalManga accepts before passing them to the base presenter's addItems.
 * Construction creates the MangaAdapter over the base items and shows progress. Each loadData
 * cancels the pending request, works out an offset and subscribes. countExcept is shared by
 * loadData and addDataToItems, so manga that were filtered out still move the offset forward. The
 * sort methods set sortMode and refresh, and searchMod turns that mode into the query's SearchMod
 * when each request is built.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import android.content.Context
import android.os.Bundle
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.SortMode
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.manga.MangaAdapter
import com.beltebex.mangaapp.ui.list.manga.MangaItemData
import com.beltebex.mangaapp.ui.list.manga.MangaItemListener
import javax.inject.Inject

class CategoryDetailsFragmentPresenter(private val listener: CategoryDetailsFragmentListener,
                                       override var context: Context?,
                                       private val category: Category,
                                       private val mangaSource: MangaSource) : BaseRecyclerViewPresenter<MangaItemData>(listener.getSwipeRefreshLayout()), MangaItemListener {

    private var categoryManga: List<MangaItemData>? = null
    /**
     * Counts the fetched manga that the legality check dropped since the last reset.
     */
    private var countExcept: Int = 0
    val mangaAdapter: MangaAdapter
        get() = adapter as MangaAdapter

    @Inject
    lateinit var manaHubService: MangaHubService
    /**
     * Page size sent as the limit of every request.
     */
    private val MAX_ITEM_LOADING = 30

    private var sortMode: SortMode = SortMode.SORT_LATEST_UPDATES

    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * The adapter is set before initData, so items added later already have an adapter to show
     * them.
     */
    private fun init() {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()

        // Cancels an earlier request so a stale page cannot arrive after a refresh or a sort
        // change.
        RxScheduler.onStop(disposable)
        // the offset also skips the manga that were filtered out earlier
        val offset = if (items != null && !items!!.isEmpty() && !isRefresh) items!!.size + countExcept else 0
        // Example: 30 items shown and 4 filtered out gives an offset of 34. A refresh or an empty
        // list gives 0, and the filtered count starts again with it.
        if (offset == 0) countExcept = 0
        // searchMod is read when this call is made, so a request that starts after a sort change
        // uses the new mode.
        disposable = manaHubService.getMangaByCategory(MAX_ITEM_LOADING, offset, searchMod, category.id)
                .doOnTerminate {
                    listener.hideProgress()
                }
                .subscribe({ mangas ->
                    isLoadMore = !mangas.isEmpty()
                    addDataToItems(mangas)
                }, { err ->
                    listener.hideProgress()
                    ErrorHandler.showError(err, listener.getBaseActivity())
                })
    }

    override fun onDeleteItem(manga: Manga?) {
         super<MangaItemListener>.onDeleteItem(manga)
    }
    /**
     * MangaHub manga are checked by slug and the other sources by id. Example: a page of 30 with 2
     * rejected adds 28 items and raises countExcept by 2. If every manga on a page is rejected,
     * load-more is switched off even if the server holds more. A null list adds nothing.
     */
    fun addDataToItems(mangas: List<Manga>?) {
        val itemData = ArrayList<MangaItemData>()
        mangas?.forEach {
            val id = when(mangaSource){
                MangaSource.MangaHub -> it.slug
                MangaSource.MangaInn, MangaSource.MangaBulu -> it.id
            }
            val isLegalManga = MyApplication.instance().isLegalManga(id,mangaSource)
                if (isLegalManga)
                    itemData.add(MangaItemData(it))
                else
                    countExcept ++
        }
        if (itemData.isEmpty()) {
            isLoadMore = false
        }
        if (mangas != null) {
            addItems(itemData)
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        // Throws ClassCastException if the clicked item is not a Manga.
        val manga = item as Manga
        val bundle = Bundle().apply {
            putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        }
        // The outer bundle names the fragment class for SecondaryActivity and nests the manga
        // bundle under KEY_FRAGMENT_BUNDLE.
        val passBundle = Bundle().apply {
            putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
            putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        }
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, passBundle)
    }

    /**
     * Each sort setter refreshes, so the list reloads from offset 0 in the new order.
     */
    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        onRefresh()
    }

    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefresh()
    }

    fun sortRecommended() {
        sortMode = SortMode.SORT_RECOMMENDATIONS
        onRefresh()
    }

    /**
     * Any SortMode other than these three maps to `$UNKNOWN`.
     */
    private val searchMod: SearchMod
        get() = when (sortMode) {
            SortMode.SORT_LATEST_UPDATES -> SearchMod.LATEST
            SortMode.SORT_ALPHABETICALLY -> SearchMod.ALPHABET
            SortMode.SORT_RECOMMENDATIONS -> SearchMod.POPULAR
            else -> SearchMod.`$UNKNOWN`
        }
}
