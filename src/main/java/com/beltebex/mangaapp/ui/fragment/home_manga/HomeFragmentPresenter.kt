/*
 * Loads the home screen's manga sections from one of three sources, chosen by mangaSource, and
 * handles taps on its items and its "view all" rows. Five lists are each wrapped by an adapter. A
 * load zips one request per section, so every list is filled only after all requests succeed, and
 * the progress and empty-state UI change once per load. Tapping an item opens its detail screen in
 * SecondaryActivity. Tapping a "view all" row navigates with the current source in a bundle. The
 * lists, the adapters and the inherited disposable are shared by the load, the refresh and the
 * callbacks.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.beltebex.mangaapp.ui.list.home_category.HomeCategoryItemListener
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaAdapter
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemData
import com.beltebex.mangaapp.ui.list.home_manga.HomeMangaItemListener
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * Acts as the listener for both the item adapters and the category rows. The context may be null
 * and is passed to each adapter as is, and getContext returns it.
 */
class HomeFragmentPresenter(
    val listener: HomeFragmentListener,
    private val myContext: Context?,
    val mangaSource: MangaSource
) : BaseFragmentPresenter(), HomeMangaItemListener, HomeCategoryItemListener {

    /**
     * loadMangaData runs from the init block and reads these services. Injection must therefore
     * have happened before init runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Page size sent only to the MangaHub requests; the MangaInn and MangaBulu calls take just a
     * page index and a flag.
     */
    private val MAX_ITEM_LOADING = 30

    /**
     * The adapters hold these exact list objects. The addDataTo methods change them in place with
     * clear and addAll, because assigning a new list to a var would leave its adapter showing the
     * old one.
     */
    var latestManga = ArrayList<HomeMangaItemData>()
    var popularManga = ArrayList<HomeMangaItemData>()
    var newestManga = ArrayList<HomeMangaItemData>()
    var completedManga = ArrayList<HomeMangaItemData>()
    var allManga = ArrayList<HomeMangaItemData>()

    /**
     * Assigned in init rather than at declaration, because each needs its list, the context and
     * this presenter.
     */
    var latestMangaAdapter: HomeMangaAdapter
    var popularMangaAdapter: HomeMangaAdapter
    var newestMangaAdapter: HomeMangaAdapter
    var completedMangaAdapter: HomeMangaAdapter
    var allMangaAdapter: HomeMangaAdapter


    /**
     * The lists are declared above this block, so they already exist when the adapters capture
     * them. The adapters are built before loadMangaData, because the zip callbacks call
     * notifyDataSetChanged on them.
     */
    init {
        latestMangaAdapter =
            HomeMangaAdapter(latestManga, myContext, this)
        popularMangaAdapter =
            HomeMangaAdapter(popularManga, myContext, this)
        newestMangaAdapter =
            HomeMangaAdapter(newestManga, myContext, this)
        completedMangaAdapter =
            HomeMangaAdapter(completedManga, myContext, this)
        allMangaAdapter =
            HomeMangaAdapter(allManga, myContext, this)
        loadMangaData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }


    /**
     * Each branch builds its requests, zips them into one Single and subscribes. It replaces
     * disposable, so calling it again, as onRefresh does, starts a new load.
     */
    private fun loadMangaData() {
        when (mangaSource) {
            // Four requests for page 0: latest, popular, completed (SearchMod.COMPLETED) and all
            // by alphabet (SearchMod.ALPHABET), each with 30 items.
            MangaSource.MangaHub -> {

                val latestMangaSingle =
                    mangaHubService.getLatestUpdate(MAX_ITEM_LOADING, 0, true)
                val popularMangaSingle =
                    mangaHubService.getPopularManga(MAX_ITEM_LOADING, 0, true)
                val completedMangaSingle =
                    mangaHubService.getAllManga(
                        MAX_ITEM_LOADING,
                        0,
                        SearchMod.COMPLETED,
                        true
                    )
                val allMangaSingle =
                    mangaHubService.getAllManga(
                        MAX_ITEM_LOADING,
                        0,
                        SearchMod.ALPHABET,
                        true
                    )

                // The zipper runs only when all four Singles succeed, so the four sections update
                // together. The 0 it returns is ignored by the success callback. If any request
                // fails, no list is changed and the previous contents stay on screen.
                val latest = Single.zip(
                    latestMangaSingle,
                    popularMangaSingle,
                    completedMangaSingle,
                    allMangaSingle,
                    Function4<List<Manga>, List<Manga>, List<Manga>, List<Manga>, Int?> { t1: List<Manga>, t2: List<Manga>, t3: List<Manga>, t4: List<Manga> ->
                        addDataToLatestManga(t1)
                        addDataToPopularManga(t2)
                        addDataToCompletedManga(t3)
                        addDataToAllManga(t4)
                        return@Function4 0
                    }
                )

                // The old disposable is handed to onStop before the field is overwritten; after
                // the assignment it can no longer be reached.
                listener.showProgress()
                RxScheduler.onStop(disposable)
                // doOnTerminate fires on both success and error, so the spinner is hidden on
                // either path. It does not fire if the subscription is disposed.
                disposable = latest.doOnTerminate {
                    listener.hideProgress()
                }.subscribe(
                    {
                        listener.hideEmptyLayout()
                        listener.hideEmptyList()
                    },
                    {
                        // On failure the empty layout is shown, the error is reported against the
                        // base activity, and the failure is logged with the source name, for
                        // example "MangaHub".
                        listener.showEmptyLayout()
                        ErrorHandler.showError(it, listener.getBaseActivity())
                        TrackingEvent.instance.loadFail(it.message, mangaSource.name)
                    }
                )
            }
            // MangaInn fills only the latest and popular sections, page 0. The completed and all
            // lists keep whatever they held before.
            MangaSource.MangaInn -> {

                val latestManga =
                    mangaInnService.getLatestUpdates(0, true)
                val popularManga =
                    mangaInnService.getPopular(0, true)

                val latest = Single.zip(
                    latestManga,
                    popularManga,
                    BiFunction<List<Manga>, List<Manga>, Int?> { t1: List<Manga>, t2: List<Manga> ->
                        addDataToLatestManga(t1)
                        addDataToPopularManga(t2)
                        return@BiFunction 0
                    }
                )

                listener.showProgress()
                RxScheduler.onStop(disposable)
                disposable = latest.doOnTerminate {
                    listener.hideProgress()
                }.subscribe(
                    {
                        listener.hideEmptyLayout()
                        listener.hideEmptyList()
                    },
                    {
                        listener.showEmptyLayout()
                        ErrorHandler.showError(it, listener.getBaseActivity())
                        TrackingEvent.instance.loadFail(it.message, mangaSource.name)
                    }
                )
            }

            // MangaBulu fills the latest, completed and all sections, page 0. The popular list is
            // left untouched.
            MangaSource.MangaBulu -> {

                val latestMangaSingle =
                    mangaBuluService.getLatestUpdates(0, true)
                val completed =
                    mangaBuluService.getCompleted(0, true)
                val all =
                    mangaBuluService.getAll(0, true)

                // With three sources zipped, one failed page fails the whole load, just as in the
                // other branches.
                val latest = Single.zip(
                    latestMangaSingle,
                    completed,
                    all,
                    Function3<List<Manga>, List<Manga>, List<Manga>, Int?> { t1: List<Manga>, t2: List<Manga>, t3: List<Manga> ->
                        addDataToLatestManga(t1)
                        addDataToCompletedManga(t2)
                        addDataToAllManga(t3)
                        return@Function3 0
                    })

                listener.showProgress()
                RxScheduler.onStop(disposable)
                disposable = latest.doOnTerminate {
                    listener.hideProgress()
                }.subscribe(
                    {
                        listener.hideEmptyLayout()
                        listener.hideEmptyList()
                    },
                    {
                        listener.showEmptyLayout()
                        ErrorHandler.showError(it, listener.getBaseActivity())
                        TrackingEvent.instance.loadFail(it.message, mangaSource.name)
                    }
                )
            }
        }

    }


    /**
     * Wraps each Manga in a HomeMangaItemData and replaces the section with the batch, so a
     * refresh shows each manga once, then notifies the adapter
     * once instead of once per item. An empty list still triggers the notify.
     */
    private fun addDataToLatestManga(mangaList: List<Manga>) {
        val homeMangaItemData = ArrayList<HomeMangaItemData>()
        for (manga in mangaList) {
            homeMangaItemData.add(
                HomeMangaItemData(
                    manga
                )
            )
        }

        // Clearing first makes the call a replacement: a refresh that returns 30 items leaves 30
        // rows, not 60.
        latestManga.clear()
        latestManga.addAll(homeMangaItemData)
        latestMangaAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps as addDataToLatestManga, applied to the popular list and its adapter.
     */
    private fun addDataToPopularManga(mangaList: List<Manga>) {
        val homeMangaItemData = ArrayList<HomeMangaItemData>()
        for (manga in mangaList) {
            homeMangaItemData.add(
                HomeMangaItemData(
                    manga
                )
            )
        }

        popularManga.clear()
        popularManga.addAll(homeMangaItemData)
        popularMangaAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps for the newest list. No branch of loadMangaData calls it, so that list stays as
     * it was built in init unless another caller fills it.
     */
    private fun addDataToNewestManga(mangaList: List<Manga>) {
        val homeMangaItemData = ArrayList<HomeMangaItemData>()
        for (manga in mangaList) {
            homeMangaItemData.add(
                HomeMangaItemData(
                    manga
                )
            )
        }

        newestManga.clear()
        newestManga.addAll(homeMangaItemData)
        newestMangaAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps for the completed list, filled by the MangaHub and MangaBulu branches.
     */
    private fun addDataToCompletedManga(mangaList: List<Manga>) {
        val homeMangaItemData = ArrayList<HomeMangaItemData>()
        for (manga in mangaList) {
            homeMangaItemData.add(
                HomeMangaItemData(
                    manga
                )
            )
        }

        completedManga.clear()
        completedManga.addAll(homeMangaItemData)
        completedMangaAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps for the all list; MangaHub supplies it sorted by alphabet.
     */
    private fun addDataToAllManga(mangaList: List<Manga>) {
        val homeMangaItemData = ArrayList<HomeMangaItemData>()
        for (manga in mangaList) {
            homeMangaItemData.add(
                HomeMangaItemData(
                    manga
                )
            )
        }

        allManga.clear()
        allManga.addAll(homeMangaItemData)
        allMangaAdapter.notifyDataSetChanged()
    }


    override fun getContext(): Context? {
        return myContext
    }

    /**
     * The generic item is cast to Manga without a check, so callers must pass a Manga; any other
     * type throws ClassCastException.
     */
    override fun <T> onClickItem(item: T) {
        val data = item as Manga

        // The manga goes into an inner bundle meant for DetailMangaFragment. The outer bundle
        // carries that bundle together with the fragment's class name under string keys.
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, data)

        val bundleActivity = bundleOf(
            "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
            "KEY_FRAGMENT_BUNDLE" to bundle
        )

        // If there is no base activity, the safe call skips the launch and the tap does nothing.
        listener.getBaseActivity()
            ?.startActivity(SecondaryActivity::class.java.name, bundleActivity)
    }

    override fun onLoadMore(position: Int) {
    }

    /**
     * Reloads every section for the current source. A failed refresh keeps the old lists but shows
     * the empty layout.
     */
    fun onRefresh() {
        loadMangaData()
    }

    /**
     * Returns a new listener on each call. It reads mangaSource when the view is clicked, not when
     * the listener is created.
     */
    fun onClickListener(): View.OnClickListener {

        return View.OnClickListener { view ->
            val bundle = Bundle()
            // The start value is replaced by the matching branch below; for example, MangaBulu
            // gives nav_manga_bulu.
            var selectedMangaSource: Int = R.id.nav_manga_hub
            when (mangaSource) {
                MangaSource.MangaHub -> selectedMangaSource = R.id.nav_manga_hub
                MangaSource.MangaInn -> selectedMangaSource = R.id.nav_manga_inn
                MangaSource.MangaBulu -> selectedMangaSource = R.id.nav_manga_bulu
            }
            // The source goes into the bundle as Serializable under "KEY_MANGA_SOURCE", along with
            // the destination id picked above.
            bundle.putSerializable("KEY_MANGA_SOURCE", mangaSource)
            // Clicks on views whose id matches none of these rows are ignored; no navigation
            // happens.
            when (view.id) {
                R.id.ll_view_all_latest_updates -> listener.navControllerTo(
                    R.id.action_view_latest_manga,
                    selectedMangaSource,
                    bundle
                )

                R.id.ll_view_all_popular_manga -> listener.navControllerTo(
                    R.id.action_view_popular_manga,
                    selectedMangaSource,
                    bundle
                )

                R.id.ll_view_all_newest_manga -> listener.navControllerTo(
                    R.id.action_view_newest_manga,
                    selectedMangaSource,
                    bundle
                )

                R.id.ll_view_all_completed_manga -> listener.navControllerTo(
                    R.id.action_view_completed_manga,
                    selectedMangaSource,
                    bundle
                )

                R.id.ll_view_all_all_manga -> listener.navControllerTo(
                    R.id.action_view_all_manga,
                    selectedMangaSource,
                    bundle
                )
            }
        }
    }

}
