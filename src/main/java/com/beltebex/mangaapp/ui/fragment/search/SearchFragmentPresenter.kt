/*
 * Runs a manga search screen. It stores the latest query, picks one of three search services from
 * the listener's manga source, and fills the shared items list so the MangaAdapter shows the
 * results. A search starts either directly or by submit, and the submit path shows progress first.
 * Each new search passes the subscription in disposable to RxScheduler.onStop before subscribing
 * again. MangaHub categories use a separate disposable2, so a category request and a search never
 * stop each other. Tapping an item opens SecondaryActivity with a nested bundle that names
 * DetailMangaFragment and carries the manga.
 */
package com.beltebex.mangaapp.ui.fragment.search

import android.content.Context
import android.os.Bundle

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.MangaSource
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

class SearchFragmentPresenter(val listener: SearchFragmentListener, override var context: Context?)
    : BaseRecyclerViewPresenter<MangaItemData>(), MangaItemListener {

    var searchText: String? = null

    @Inject lateinit var mangaHubService: MangaHubService
    @Inject lateinit var mangaBuluService: MangaBuluService
    @Inject lateinit var mangaInnService: MangaInnService

    /**
     * The cast throws ClassCastException if adapter is ever set to something other than a
     * MangaAdapter.
     */
    val mangaAdapter: MangaAdapter get() = adapter as MangaAdapter

    var itemsOrigin = ArrayList<MangaItemData>() //Bản gốc của listItems


    override fun onDeleteItem(manga: Manga?) {
        super.onDeleteItem(manga)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * are already set when init() builds the adapter.
     */
    init {
        init()
    }

    override fun initInject() {
        MyApplication.instance().getAppComponent().inject(this)
    }

    private fun init() {
        // The adapter gets the same items list, so items.clear and addItems in this class change
        // what it displays.
        adapter = MangaAdapter(items, this.context, this)
        initData()
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        // The smart cast lets item be passed to putParcelable as a Manga; any other type throws
        // ClassCastException here.
        item as Manga

        val detailMangaFragmentBundle = Bundle().apply {
            putParcelable(DetailMangaFragment.KEY_MANGA, item)
        }

        // The outer bundle carries the fragment's class name and its arguments under two string
        // keys for SecondaryActivity.
        val secondaryActivityBundle = Bundle().apply {
            putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
            putBundle("KEY_FRAGMENT_BUNDLE", detailMangaFragmentBundle)
        }
        listener.getBaseActivity()?.startActivity(SecondaryActivity::class.java.name, secondaryActivityBundle)

        //Theo dõi hành vi tìm kiếm truyện tranh
        searchText?.let { TrackingEvent.instance.searchManga(it, item.mangaSource.name) }

    }

    fun searchMangas() {
        searchMangas(searchText)
    }

    fun searchMangasBySubmit() {
        searchMangasBySubmit(searchText)
    }

    /**Khi người dùng submit search*/
    fun searchMangasBySubmit(searchText: String?) {
        listener.showProgress()
        searchMangas(searchText)
    }

    /**Tìm kiếm truyện, search theo nguồn và source hiện tại*/
    fun searchMangas(searchText: String?) {
        // The query is saved before any check so the no-argument overloads and the click tracking
        // reuse it, even when it is empty.
        this.searchText = searchText
        // Both null and "" take this branch, which clears the list and hides progress without
        // calling any service.
        if (searchText.isNullOrEmpty()) {
            // A search still running would fill the list again when it answers.
            RxScheduler.onStop(disposable)
            items.clear()
            addItems(emptyList())
            listener.showMangaListScreen()
            listener.hideProgress()
        } else {
            RxScheduler.onStop(disposable)

            // The when has no else branch, so adding a MangaSource value will not compile until it
            // is handled here; only MangaHub also receives the listener's category.
            val searchMangaMUL = when (listener.mangaSource) {
                MangaSource.MangaHub -> mangaHubService.searchManga(searchText, listener.category) //Tìm kiếm truyện
                MangaSource.MangaInn -> {
                    RxScheduler.onStop(disposable)
                    mangaInnService.searchManga(searchText) //Tìm kiếm truyện
                }
                MangaSource.MangaBulu -> mangaBuluService.searchManga(searchText) //Tìm kiếm truyện
            }

            disposable = searchMangaMUL.subscribe({
                //Load mangas thành công
                listener.hideProgress()
                // An empty result shows the empty screen but leaves the previous items in the
                // list. For example, a search with 5 results followed by one with 0 results still
                // holds those 5 items.
                if (it.isEmpty()) {
                    listener.showEmptyScreen()
                } else {
                    listener.showMangaListScreen()
                    setItemData(it)
                    listener.scrollToTop()
                }
            }, {
                //Load mangas thất bại
                listener.hideProgress()
                ErrorHandler.showError(it, listener.getBaseActivity())
            })
        }
    }

    /**
     * Each Manga is wrapped in a MangaItemData, and the list is replaced rather than appended, so
     * 3 results always leave exactly 3 items.
     */
    private fun setItemData(mangas: List<Manga>) {
        val newItems = ArrayList<MangaItemData>()
        mangas.forEach {
            newItems.add(MangaItemData(it))
        }
        items.clear()
        addItems(newItems)
    }


    //MangaHub - Lấy thể loại truyện tranh
    //Phải dùng riêng 1 cái disposable, nếu không bị xung đột cancel vs quách trên
    fun getCategory() {
        // Any earlier category request is stopped first so two responses cannot both reach
        // onLoadHubCategorySuccess.
        RxScheduler.onStop(disposable2)
        when (listener.mangaSource) {
            MangaSource.MangaHub -> { //MangaHub - Lấy thể loại truyện từ server MangaHub
                disposable2 = mangaHubService.getCategory().subscribe({ categories ->
                    //Lấy thể loại thành công
                    listener.onLoadHubCategorySuccess(categories.toMutableList())
                }, {
                    //Lấy thể loại thất bại
                    ErrorHandler.showError(it, listener.getBaseActivity())
                })
            }
            else -> {}
        }
    }

}
