/*
 * Shares three pieces of state across its methods: the sort flag, the two id lists the adapter
 * reads, and the chapter waiting to be opened. loadData rebuilds the rows from manga.chapters
 * alone. loadChapterMarks fills the id lists through two separate asynchronous database queries,
 * each of which notifies the adapter on its own. onRefreshWithoutIndicator runs both. The adapter
 * is built before loading starts, since the query callbacks notify it.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.ui.activity.full_screen.FullScreenActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.list.chapters.ChapterAdapter
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemData
import com.beltebex.mangaapp.ui.list.chapters.ChapterItemListener

/**
 * The manga's chapters, newest or oldest first, marked as read or downloaded from the database.
 * A click only remembers the chapter: the fragment may show an interstitial first and then calls
 * loadChapterDetails, which opens the reader.
 */
class ChaptersFragmentPresenter(val manga: Manga?, val listener: ChaptersFragmentListener, private val context: Context?) :
    BaseRecyclerViewPresenter<ChapterItemData>(), ChapterItemListener {

    // true = newest first, the order of manga.chapters
    private var isNewest = true
    // The adapter is handed these two lists, so they are refilled in place.
    private val readChapterIds: MutableList<String> = arrayListOf()
    private val downloadedChapterIds: MutableList<String> = arrayListOf()
    private var selectedChapter: Chapter? = null

    init {
        adapter = ChapterAdapter(items, context, this, readChapterIds, downloadedChapterIds)
        initData()
        loadChapterMarks()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
    }

    private val chapterAdapter get() = adapter as ChapterAdapter

    override fun loadData() {
        super.loadData()
        // A manga without a chapter list leaves the rows empty. Example: chapters stored as [c3,
        // c2, c1] show as c3, c2, c1 when isNewest is true, and as c1, c2, c3 otherwise.
        val chapters = manga?.chapters ?: return
        addItems((if (isNewest) chapters else chapters.reversed()).map { ChapterItemData(it) })
    }

    private fun loadChapterMarks() {
        val m = manga ?: return
        // The two queries finish independently and in either order. Each replaces only its own
        // list, so the rows may show one kind of mark before the other.
        DatabaseController.getInstance().getReadChapterIdsByMangaId(m.id, m.mangaSource, object : DatabaseController.QueryDBListener<String> {
            override fun onSuccess(items: List<String>) {
                readChapterIds.clear()
                readChapterIds.addAll(items)
                adapter?.notifyDataSetChanged()
                // The continue-reading button appears only when at least one chapter of this manga
                // has been read.
                listener.showContinueReadingBtn(readChapterIds.isNotEmpty())
            }

            override fun onFailure(throwable: Throwable) {}
        })
        DatabaseController.getInstance().getAllDownloadedChapter(m.id, object : DatabaseController.QueryDBListener<Chapter> {
            override fun onSuccess(items: List<Chapter>) {
                downloadedChapterIds.clear()
                downloadedChapterIds.addAll(items.map { it.id })
                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(throwable: Throwable) {}
        })
    }

    override fun onRefreshWithoutIndicator() {
        super.onRefreshWithoutIndicator()
        loadChapterMarks()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // An item that is not a Chapter returns before the assignment, so selectedChapter keeps
        // its previous value and no interstitial is requested.
        selectedChapter = item as? Chapter ?: return
        listener.showInterstitialAds()
    }

    /**
     * Opens the selected chapter in the reader, and records the manga in the history and the
     * chapter as read.
     */
    fun loadChapterDetails() {
        // Does nothing without a manga or a pending chapter.
        val m = manga ?: return
        val chapter = selectedChapter ?: return
        // The history, the stored read mark and the adapter's mark are all updated before the
        // reader opens. The row shows as read and continue reading is enabled without waiting for
        // a re-query.
        DatabaseController.getInstance().insertHistoryManga(m)
        DatabaseController.getInstance().insertReadChapter(m.id, chapter.id, m.mangaSource)
        chapterAdapter.markReadChapter(chapter.id)
        listener.showContinueReadingBtn(true)
        TrackingEvent.instance.viewChapter()
        // Offline mode is false here; the downloaded-chapter screen passes true with the same
        // argument layout.
        val args = bundleOf(ContentViewerFragment.KEY_MANGA to m, ContentViewerFragment.KEY_CHAPTER to chapter,
            ContentViewerFragment.KEY_OFFLINE_MODE to false)
        // A null baseActivity skips the navigation, but the database writes above have already
        // been issued.
        listener.baseActivity?.startActivity(FullScreenActivity::class.java.name,
            bundleOf("KEY_FRAGMENT_TAG" to ContentViewerFragment::class.java.name, "KEY_FRAGMENT_BUNDLE" to args))
    }

    /**
     * Newest, oldest and continue-reading buttons. Continue reading opens the newest chapter
     * already read.
     */
    fun onButtonClicked() = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_newest -> {
                isNewest = true
                // The flag is set before the refresh, so loadData builds the rows in the new
                // order.
                onRefreshWithoutIndicator()
                listener.newestClicked()
            }
            R.id.btn_oldest -> {
                isNewest = false
                onRefreshWithoutIndicator()
                listener.oldestClicked()
            }
            R.id.btn_continue_reading -> {
                // Searches manga.chapters rather than the displayed rows, so the current sort does
                // not change the pick. Example: chapters [c5, c4, c3] with c4 and c3 read select
                // c4. With no read chapter the click does nothing.
                selectedChapter = manga?.chapters?.firstOrNull { readChapterIds.contains(it.id) } ?: return@OnClickListener
                listener.showInterstitialAds()
            }
        }
    }
}
