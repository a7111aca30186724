/*
 * Downloads the chosen chapters of a manga for offline reading. It asks the service for the
 * manga's source for each chapter's page list and queues every page image with Fetch into the
 * image cache. It then saves the manga, its chapters and one row per page through
 * DatabaseController. Each database step starts from the previous step's success callback. The
 * `fetch` field keeps the most recent Fetch instance, which `isDownload` queries. When every
 * request in a batch has finished or failed, `syncDatabaseWithImageFileAsync` checks the database
 * against the files and posts an EventBus event.
 */
package com.beltebex.mangaapp.extras.controller

import android.content.Context
import android.util.Log

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.Constants
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.enums.Header
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.utils.IntUtils
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.beltebex.mangaapp.utils.StringUtils
import com.orhanobut.logger.Logger
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

/**
 * One shared instance is reached through the companion. Because the constructor runs the injection
 * in `init`, the lateinit fields are usable as soon as `instance` returns.
 */
class DownloadController {

    /**
     * The nested object is created on first access, so the controller is built only when
     * `instance` is first read.
     */
    private object HOLDER {
        val INSTANCE = DownloadController()
    }

    companion object {
        val instance: DownloadController by lazy {
            HOLDER.INSTANCE
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Gets the answer from `isDownload`: true while the current Fetch instance has any download in
     * DOWNLOADING or QUEUED state.
     */
    interface DownloadStatusListener {
        fun isDownloading(download: Boolean)
    }

    /**
     * There is one parser or GraphQL service per MangaSource, and `downloadChapters` picks one by
     * `manga.mangaSource`.
     */
    @Inject
    lateinit var mangaBuluService: MangaBuluService
    @Inject
    lateinit var mangaHubService: MangaHubService
    @Inject
    lateinit var mangaInnService: MangaInnService
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var context: Context

    /**
     * Null until the first `downloadFiles` call. Each later call overwrites it, so `isDownload`
     * only ever sees the newest batch's instance.
     */
    var fetch: Fetch? = null

    /**
     * Must run before any lateinit field is read. Reading an uninjected field throws
     * UninitializedPropertyAccessException.
     */
    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
    }

    fun downloadChapters(manga: Manga?, chapterIds: List<String>, chapters: List<Chapter>) {
        // Stops before any request, so no notification, database row or file is created offline.
        if (!NetworkUtils.isInternetAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }

        if (chapterIds.isNotEmpty()) {
            val listOfChapterDetailsObservables = mutableListOf<Observable<ChapterDetails>>()
            for (i in chapterIds.indices) {
                chapterIds[i]?.let {
                    // A null manga or an unknown source gives null here, and that chapter is left
                    // out. If every chapter is left out, the method ends with nothing queued.
                    val chapterDetailsSingle: Observable<ChapterDetails>? = when (manga?.mangaSource) {
                        MangaSource.MangaHub -> mangaHubService.getChapterDetails(manga.id, it.toDouble(), null)
                        MangaSource.MangaInn -> mangaInnService.getChapterDetails(manga, chapters[i])
                        MangaSource.MangaBulu -> mangaBuluService.getChapterDetails(manga, chapters[i])
                        else -> null
                    }

                    if (chapterDetailsSingle != null) {
                        listOfChapterDetailsObservables.add(chapterDetailsSingle)
                    }
                }
            }

            if (listOfChapterDetailsObservables.isNotEmpty()) {
                val listOfChapterDetails = mutableListOf<ChapterDetails>()

                // `merge` subscribes to all chapter requests at once, so results are added in the
                // order they finish, not in `chapterIds` order. `doOnComplete` runs only after
                // every source has succeeded. If any one fails, the error consumer shows it and no
                // file or database work happens for the whole selection.
                compositeDisposable.add(
                    Observable.merge(listOfChapterDetailsObservables)
                        .compose(RxScheduler.applyIoSchedulers<ChapterDetails>())
                        .doOnComplete {
                            // Keys are URLs, so two pages with the same URL collapse into one
                            // download, and the later name wins.
                            val files = HashMap<String, String>()
                            // Image url -> image name without scheme, used as relative file path
                            if (listOfChapterDetails.isNotEmpty()) {
                                for (chapterDetails in listOfChapterDetails) {
                                    for (ii in 0 until chapterDetails.images.size) {
                                        val imageUrl = chapterDetails.getImageUrl(ii)
                                        // Exactly one of the two prefixes is removed at most. The
                                        // same stripping is done in
                                        // `insertDownloadChapterDetailsIntoDB`, so each page row's
                                        // id equals the file's path relative to the image cache.
                                        val imageName = chapterDetails.getImageName(ii)
                                            .removePrefix("https://").removePrefix("http://")

                                        files[imageUrl] = imageName
                                    }
                                }

                                if (files.isNotEmpty())
                                    // The file downloads start before the database writes and run
                                    // independently of them. A failed insert does not cancel
                                    // queued downloads.
                                    downloadFiles(manga?.mangaSource, manga?.title, files)

                                // All three sources take the same database path. Any other source
                                // writes no rows even though its files were queued.
                                when (manga?.mangaSource) {
                                    MangaSource.MangaHub -> {
                                        addDownloadMangaIntoDatabase(manga, chapterIds, listOfChapterDetails)
                                    }
                                    MangaSource.MangaInn -> {
                                        addDownloadMangaIntoDatabase(manga, chapterIds, listOfChapterDetails)
                                    }
                                    MangaSource.MangaBulu -> {
                                        addDownloadMangaIntoDatabase(manga, chapterIds, listOfChapterDetails)
                                    }
                                    else -> null
                                }
                            }
                        }
                        .subscribe(
                            Consumer {
                                listOfChapterDetails.add(it)
                            },
                            Consumer {
                                ErrorHandler.showError(it, context)
                            }
                        )
                )
            }
        }
    }

    /**
     * Copies the display fields into a DownloadManga. A null manga writes nothing. On success the
     * chapter rows follow; on failure the chain stops and only a notice is shown.
     */
    private fun addDownloadMangaIntoDatabase(
        mangaDetails: Manga?,
        chapterIds: List<String>,
        chapterDetails: List<ChapterDetails>
    ) {
        if (mangaDetails != null) {
            val manga = DownloadManga()
            manga.image = mangaDetails.image
            manga.id = mangaDetails.id
            manga.title = mangaDetails.title
            // The stored date is the manga's last update date, not the download time.
            manga.date = mangaDetails.updatedDate
            manga.slug = mangaDetails.slug
            manga.mangaSource = mangaDetails.mangaSource.value

            DatabaseController.instance.insertDownloadManga(manga,
                object : DatabaseController.ActionListener {
                    override fun onSuccess() {
                        insertDownloadChaptersIntoDB(mangaDetails, chapterIds, chapterDetails)
                    }

                    override fun onFailure(throwable: Throwable) {
                        SnackBarUtils.showGeneralNotify(context, R.string.download_error)
                    }
                })
        }
    }

    /**
     * Chapter rows are built from `mangaDetails.chapters` filtered by `chapterIds`, not from the
     * fetched details. A chapter missing from the manga's own list gets no row. `contains` scans
     * the id list for every chapter, so the work grows with both list sizes.
     */
    private fun insertDownloadChaptersIntoDB(
        mangaDetails: Manga?,
        chapterIds: List<String>,
        chapterDetails: List<ChapterDetails>
    ) {
        if (mangaDetails != null) {


            val listDownloadChapters = mutableListOf<DownloadChapter>()

            val chapters = mangaDetails.chapters
            if (!chapters.isNullOrEmpty()) {
                for (chapter in chapters) {
                    if (chapterIds.contains(chapter.id)) {
                        val downloadChapter = DownloadChapter()
                        downloadChapter.number = chapter.number
                        downloadChapter.date = chapter.date
                        downloadChapter.title = chapter.title
                        downloadChapter.id = chapter.id
                        downloadChapter.mangaId = mangaDetails.id
                        downloadChapter.mangaSource = mangaDetails.mangaSource.value

                        listDownloadChapters.add(downloadChapter)
                    }
                }
            }

            // The insert depends on `chapterDetails` being non-empty, so it still runs when no
            // chapter matched and `listDownloadChapters` is empty. Page rows are written only
            // after this insert succeeds.
            if (chapterDetails.isNotEmpty()) {
                DatabaseController.instance.insertDownloadChapter(listDownloadChapters,
                    object : DatabaseController.ActionListener {
                        override fun onSuccess() {
                            insertDownloadChapterDetailsIntoDB(mangaDetails, chapterDetails)
                        }

                        override fun onFailure(throwable: Throwable) {
                            ErrorHandler.showError(throwable, context)
                        }
                    })
            }
        }
    }

    /**
     * Writes one row per page image with `downloaded` false, before its file exists.
     * `chapterDetailsId` holds the cache-relative path also used in `downloadFiles`, which links
     * each row to its file. The source is taken from each ChapterDetails, not from the manga.
     */
    private fun insertDownloadChapterDetailsIntoDB(mangaDetails: Manga, chapterDetails: List<ChapterDetails>) {
        val listDownloadChapterDetails = mutableListOf<DownloadChapterDetails>()
        for (chapterDetail in chapterDetails) {
            for (i in chapterDetail.images.indices) {
                val downloadChapterDetails = DownloadChapterDetails()
                downloadChapterDetails.downloaded = false
                downloadChapterDetails.title = chapterDetail.images[i].title
                downloadChapterDetails.chapterDetailsId = chapterDetail.getImageName(i)
                    .removePrefix("https://").removePrefix("http://")
                downloadChapterDetails.chapterId = chapterDetail.chapterId
                downloadChapterDetails.mangaId = mangaDetails.id
                downloadChapterDetails.mangaSource = chapterDetail.mangaSource.value

                listDownloadChapterDetails.add(downloadChapterDetails)
            }
        }

        if (listDownloadChapterDetails.isNotEmpty()) {
            // Nothing is empty-checked here beyond the list. On success the chain ends with only a
            // log line, and failures are shown to the user.
            DatabaseController.instance.insertDownloadChapterDetails(listDownloadChapterDetails,
                object : DatabaseController.ActionListener {
                    override fun onSuccess() {
                        Log.d("Orin", "success")
                    }

                    override fun onFailure(throwable: Throwable) {
                        ErrorHandler.showError(throwable, context)
                    }
                })
        }
    }

    /**
     * Each of the four timeouts is 60 seconds. `callTimeout` limits the whole call, including
     * redirects and the body read. The PARALLEL type lets Fetch split one file into several ranged
     * parts.
     */
    private fun getOkHttpDownloader(): OkHttpDownloader {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .connectTimeout(60000L, TimeUnit.MILLISECONDS)
            .writeTimeout(60000L, TimeUnit.MILLISECONDS)
            .callTimeout(60000L, TimeUnit.MILLISECONDS)
            .build()
        return OkHttpDownloader(okHttpClient, Downloader.FileDownloaderType.PARALLEL)
    }


    private fun downloadFiles(
        mangaSource: MangaSource?,
        mangaTitle: String?,
        files: HashMap<String, String>
    ) {
        // A download interrupted by lost connectivity resumes when the network returns. Fetch also
        // retries a failed download up to 3 times on its own before reporting an error.
        val fetchConfiguration = FetchConfiguration.Builder(this.context)
            .enableRetryOnNetworkGain(true)
            .setAutoRetryMaxAttempts(3)
            .setHttpDownloader(getOkHttpDownloader())

        // Sets how many downloads run at once per source. Other sources keep Fetch's default
        // limit.
        when (mangaSource) {
            MangaSource.MangaHub -> fetchConfiguration.setDownloadConcurrentLimit(3)
            MangaSource.MangaInn -> fetchConfiguration.setDownloadConcurrentLimit(3)
            MangaSource.MangaBulu -> fetchConfiguration.setDownloadConcurrentLimit(2)
            else -> null
        }

        this.fetch = Fetch.getInstance(fetchConfiguration.build())

        val listOfFetchRequests = mutableListOf<Request>()
        for (file in files) {
            val url = file.key
            val filePathAndName = file.value
            // The path is plain concatenation, for example "/cache/img/" + "host/m/1.jpg" gives
            // "/cache/img/host/m/1.jpg".
            val basePath = FileController.instance.imageCachePath
            val filePath = basePath + filePathAndName
            // Pages whose path resolves outside the cache are skipped and never queued. They are
            // also left out of the total that the listener counts toward.
            if (!isInImageCache(basePath, filePath)) {
                continue
            }

            val request = Request(url, filePath)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL
            // Asks the server to close the connection after each response instead of keeping it
            // alive.
            request.addHeader("Connection", "close")

            // The User-Agent is a fixed browser string followed by one of the five `randomID`
            // values, picked again for each request.
            request.addHeader(
                Header.HeaderValue.USER_AGENT.value,
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.97 Safari/537.36 " +
                        getID()
            )

            listOfFetchRequests.add(request)
        }

        // One random id tags the whole batch. In this code it is only used in log lines.
        val groupId = IntUtils.getRandomNumber(0, Int.MAX_VALUE)
        for (i in 0 until listOfFetchRequests.size) {
            listOfFetchRequests[i].groupId = groupId
        }

        // Counts completions and errors together, so the batch ends once each request has reported
        // either way. For example, with 8 requests the third report sets progress to 3*100/8 = 37
        // by integer division. The eighth report removes the notification and the listener and
        // starts the sync.
        var countDownloaded = 0
        val notificationId = NotificationController.instance.createDownloadProgressNotification(mangaTitle ?: "")
        // Only `onCompleted` and `onError` act. The other callbacks are left empty.
        val fetchListener = object : FetchListener {
            override fun onCancelled(download: Download) {
            }

            override fun onWaitingNetwork(download: Download) {
            }

            override fun onRemoved(download: Download) {
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
            }

            override fun onPaused(download: Download) {
            }

            override fun onAdded(download: Download) {
            }

            override fun onResumed(download: Download) {
            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
            }

            override fun onDeleted(download: Download) {
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            }

            override fun onCompleted(download: Download) {
                countDownloaded++
                if (countDownloaded == listOfFetchRequests.size) {
                    syncDatabaseWithImageFileAsync()
                    fetch?.removeListener(this)
                    NotificationController.instance.removeDownloadProgressNotification(notificationId)
                    Logger.d("$groupId Download Completed")
                }

                if (countDownloaded < listOfFetchRequests.size) {
                    NotificationController.instance
                        .updateDownloadProgressNotification(notificationId, countDownloaded * 100 / listOfFetchRequests.size)
                }

                Logger.d("$groupId Download Completed $countDownloaded / ${listOfFetchRequests.size}")
            }

            // An error counts as a finished request. Only the throwable of the request that
            // finishes the batch is shown and tracked; earlier errors only reach the log.
            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                countDownloaded++
                if (countDownloaded == listOfFetchRequests.size) {
                    syncDatabaseWithImageFileAsync()
                    fetch?.removeListener(this)
                    NotificationController.instance.removeDownloadProgressNotification(notificationId)
                    Logger.d("$groupId Download Completed")

                    if (throwable != null) {
                        ErrorHandler.showError(throwable, context)
                    }

                    throwable?.message?.let {
                        TrackingEvent.instance.downloadChaptersFail(it, mangaSource?.name)
                    }
                }

                if (countDownloaded < listOfFetchRequests.size) {
                    NotificationController.instance
                        .updateDownloadProgressNotification(notificationId, countDownloaded * 100 / listOfFetchRequests.size)
                }

                Logger.d("$groupId Download error $countDownloaded / ${listOfFetchRequests.size}")
            }
        }

        // Registered before `enqueue`, so no completion or error from this batch arrives without a
        // listener.
        fetch?.addListener(fetchListener, false, true)

        // The enqueue result callback is empty. Failures of individual requests arrive through
        // `onError` instead.
        fetch?.enqueue(listOfFetchRequests, Func { })
    }

    /**
     * Answers asynchronously through the Func callback. With no Fetch yet, it answers false at
     * once, and the safe call below then does nothing.
     */
    fun isDownload(listener: DownloadStatusListener) {
        if (fetch == null) {
            listener.isDownloading(false)
        }

        fetch?.getDownloadsWithStatus(
            listOf(Status.DOWNLOADING, Status.QUEUED),
            Func {
                listener.isDownloading(it.isNotEmpty())
            }
        )
    }

    /**
     * Called by the listener when a batch ends and may also be called directly. The event is
     * posted on the main thread after the sync returns.
     */
    fun syncDatabaseWithImageFileAsync() {
        // Runs on the IO scheduler. When it is done, the chapter lists refresh their downloaded marks.
        Single.fromCallable { DatabaseController.instance.syncDatabaseWithImageFile() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS) }
    }

    /**
     * Runs the deletion on the IO scheduler. The result is ignored, and no error consumer is
     * supplied.
     */
    fun deleteAllDownload() {
        Single.fromCallable { DatabaseController.instance.deleteAllDownload() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Five values are generated once per controller. Because the controller is shared, every
     * download uses the same pool for the life of the process.
     */
    private val randomID: ArrayList<String> = ArrayList<String>().apply {
        add(StringUtils.getRandomDouble())
        add(StringUtils.getRandomDouble())
        add(StringUtils.getRandomDouble())
        add(StringUtils.getRandomDouble())
        add(StringUtils.getRandomDouble())
    }

    /**
     * Returns one of the five pool entries at random, with index 0 to 4, using a new Random on
     * each call.
     */
    private fun getID(): String {
        val random = Random().nextInt(randomID.size)
        return randomID[random]
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. For example, base
     * "/data/cache/img/" becomes "/data/cache/img", and the separator is added back so
     * "/data/cache/imgX/a.jpg" is rejected. A target of "/data/cache/img/../x.jpg" resolves to
     * "/data/cache/x.jpg" and is also rejected. An IOException counts as outside the cache, so
     * that file is skipped.
     */
    private fun isInImageCache(basePath: String, filePath: String): Boolean {
        return try {
            val base = File(basePath).canonicalPath
            val target = File(filePath).canonicalPath
            val prefix = if (basePath.endsWith(File.separator) && !base.endsWith(File.separator))
                base + File.separator else base
            target.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }
}
