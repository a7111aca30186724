/*
 * Builds a reader list of chapter images with ad items placed among them, and turns taps on it
 * into navigation callbacks. Construction creates the ContentAdapter and, in offline mode or when
 * a network is available, shows progress through initData. Offline, loadData reads the
 * constructor's chapter from the database once. Online, it fetches nextChapter from the service
 * matching the manga's source, appends its pages, and advances nextChapter so isLoadMore tracks
 * whether another chapter remains.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.content_viewer.ContentAdapter
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemData
import com.beltebex.mangaapp.ui.list.content_viewer.ContentItemListener
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.UIUtils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ContentViewerFragmentPresenter constructor(val manga: Manga?, private val isOfflineMode:Boolean, val chapter: Chapter?, val listener: ContentViewerFragmentListener, override var context: Context?) : BaseRecyclerViewPresenter<ContentItemData>(), ContentItemListener {

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Chapter fetched by the next online load. It is set from the constructor's chapter in init(),
     * then replaced after each successful fetch by the chapter that follows it, or by null when
     * none follows.
     */
    private var nextChapter: Chapter? = null

    // An ad item is inserted after every this many items
    private val ADS_PAGE_SPACE = 7

    /**
     * The three lateinit services are only set by this injection, and reading one before it runs
     * throws.
     */
    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Runs after the property initializers declared above it, so ADS_PAGE_SPACE is already set and
     * nextChapter's null initializer cannot overwrite the chapter assigned in init().
     */
    init {
        init()
    }

    private fun init() {
        adapter = ContentAdapter(items, context, this, isOfflineMode)
        this.nextChapter = chapter
        // Offline mode skips the network check because pages come from the database; without a
        // network only a snackbar is shown and initData never runs.
        if(isOfflineMode || NetworkUtils.isInternetAvailable(context)) {
            initData()
        } else {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
        }
    }

    val contentAdapter get() = adapter as ContentAdapter
    
    override fun initData() {
        super.initData()
        // Paired with the hideProgress calls in the database callbacks and in each service's
        // doOnTerminate.
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()
        // Offline loading covers only the constructor's chapter and starts with no ad offset. It
        // leaves nextChapter and isLoadMore untouched.
        if(isOfflineMode && (chapter != null)) {
            DatabaseController.getInstance()?.getAllChapterDetailsByChapterId(manga?.id, chapter, object : DatabaseController.SingleQueryDBListener<ChapterDetails> {
                override fun onSuccess(chapterDetails: ChapterDetails) {
                    addDataToItemData(chapterDetails, 0)
                    listener.hideProgress()
                }

                override fun onFailure(throwable: Throwable) {
                    listener.hideProgress()
                    ErrorHandler.showError(throwable, context)
                }
            })
        } else {
            nextChapter?.id?.let {
                var previewAds = 0;
                // A non-empty list means a later chapter is being appended. Its id is recorded as
                // read, and the distance back to the last ad is measured so ad spacing carries on
                // across chapters.
                if(items.isNotEmpty()) {
                    UIUtils.showToast(context, R.string.content_viewer_loading_next_chapter)
                    addReadChapter(it)
                    previewAds = getPreviousAdsPosition()
                }
                RxScheduler.onStop(disposable)
                // A null manga or an unlisted source falls to the empty branch and starts no
                // request.
                when (manga?.mangaSource) {
                    MangaSource.MangaHub -> {
                        // MangaHub is queried by chapter number, with the title falling back to
                        // the number, and the following chapter is also looked up by number.
                        nextChapter?.number?.toDouble()?.let {
                            disposable = mangaHubService.getChapterDetails(
                                    manga.id,
                                    it,
                                    nextChapter?.title ?: nextChapter?.number
                            ).doOnTerminate { listener.hideProgress() }
                                    .subscribe(
                                            { chapterDetails: ChapterDetails? ->
                                                if (chapterDetails != null) {
                                                    addDataToItemData(chapterDetails, previewAds)
                                                    nextChapter = manga?.findNextChapterByNumber(nextChapter?.number)
                                                    isLoadMore = nextChapter != null
                                                }
                                            },
                                            { err -> ErrorHandler.showError(err, context) }
                                    )
                        }
                    }
                    MangaSource.MangaInn -> {
                        // MangaInn and MangaBulu take the whole Chapter and advance by chapter id.
                        // The enclosing let already checked nextChapter's id, so nextChapter is
                        // non-null here.
                        disposable = mangaInnService.getChapterDetails(
                                manga,
                                nextChapter ?: throw NullPointerException()
                        ).doOnTerminate { listener.hideProgress() }
                                .subscribe(
                                        { chapterDetails: ChapterDetails? ->
                                            if (chapterDetails != null) {
                                                addDataToItemData(chapterDetails, previewAds)
                                                nextChapter = manga?.findNextChapterByChapterId(nextChapter?.id)
                                                isLoadMore = nextChapter != null
                                            }
                                        },
                                        { err -> ErrorHandler.showError(err, context) }
                                )
                    }
                    MangaSource.MangaBulu -> {
                        disposable = mangaBuluService.getChapterDetails(
                                manga,
                                nextChapter ?: throw NullPointerException()
                        ).doOnTerminate { listener.hideProgress() }
                                .subscribe(
                                        { chapterDetails: ChapterDetails? ->
                                            if (chapterDetails != null) {
                                                addDataToItemData(chapterDetails, previewAds)
                                                nextChapter = manga?.findNextChapterByChapterId(nextChapter?.id)
                                                isLoadMore = nextChapter != null
                                            }
                                        },
                                        { err -> ErrorHandler.showError(err, context) }
                                )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Appends the images from the last index to the first. An ad is added whenever this batch's
     * size plus previousAds is a multiple of ADS_PAGE_SPACE, and ads count toward that size. With
     * previousAds 0 and 10 images, indices 9 to 3 reach size 7, the ad makes 8, and indices 2 to 0
     * reach 11. With previousAds 3, the fourth new page reaches 7, so six pages separate the two
     * ads.
     */
    private fun addDataToItemData(chapterDetails: ChapterDetails, previousAds: Int) {
        val items = ArrayList<ContentItemData>()
        for(i in chapterDetails.images.size - 1 downTo 0) {
            items.add(ContentItemData(chapterDetails, i))
            if((items.size + previousAds) % ADS_PAGE_SPACE == 0) {
                items.add(ContentItemData())
            }
        }
        // Checked before addItems fills the list, so initChapterReading fires only for the first
        // chapter loaded.
        if(this.items.isEmpty()) {
            listener.initChapterReading(chapterDetails)
        }
        addItems(items)
        listener.onGetChapterDetailsSuccess(chapterDetails)
    }

    /**
     * x is compared with 0.3 and 0.7 to pick a left, centre or right zone. Under LEFT_TO_RIGHT,
     * left means previous and right means next; any other direction swaps them. A move needs a
     * non-null imagePosition whose neighbour index lies inside items, which includes ad items.
     * With imagePosition 4 and 5 items, a next tap does nothing.
     */
    override fun onItemClicked(chapterDetails: ChapterDetails?, imagePosition: Int?, x: Float, y: Float) {
        val isLeftToRight = listener.readingDirection == ReadingDirection.LEFT_TO_RIGHT
        if(x < 0.3){
            if(isLeftToRight){
                if(imagePosition != null && imagePosition - 1 >= 0){
                    listener.moveToPreviousItem(chapterDetails, imagePosition)
                }
            } else {
                if(imagePosition != null && imagePosition + 1 < items.size){
                    listener.moveToNextItem(chapterDetails, imagePosition)
                }
            }
        } else if(x > 0.7){
            if(isLeftToRight){
                if(imagePosition != null && imagePosition + 1 < items.size){
                    listener.moveToNextItem(chapterDetails, imagePosition)
                }
            } else {
                if(imagePosition != null && imagePosition - 1 >= 0){
                    listener.moveToPreviousItem(chapterDetails, imagePosition)
                }
            }
        } else {
            listener.onCenterClicked(chapterDetails, imagePosition)
        }
    }

    /**
     * Called from loadData with the id of the chapter about to be fetched, and only when the list
     * already holds pages.
     */
    private fun addReadChapter(chapterId: String){
        DatabaseController.getInstance()?.insertReadChapter(manga?.id, chapterId, manga?.mangaSource)
        EventBus.getDefault().post("EVENT_BUS_REFRESH_DETAIL")
    }

    // Number of items from the end up to and including the last ad; 0 if there is none
    private fun getPreviousAdsPosition() : Int {
        if(items.isEmpty()) {
            return 0
        }
        var count = 0
        // The count includes the ad itself, so a list ending in an ad gives 1, and one ending with
        // an ad followed by two pages gives 3.
        for(index in items.size - 1 downTo 0) {
            count++
            if(items[index]?.itemType == ContentAdapter.TYPE_ITEM_ADS) {
                return count
            }
        }
        // A list with no ad gives 0, so the next ad comes after seven new pages, whatever number
        // of pages is already shown.
        return 0
    }
}
