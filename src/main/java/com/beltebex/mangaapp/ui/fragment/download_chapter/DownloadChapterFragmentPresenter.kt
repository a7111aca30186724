/*
 * Loads one manga's downloaded chapters from the database and wraps each one as a row. A tap opens
 * the reader in the full-screen activity. A delete asks the database to remove the chapter, and
 * only after that succeeds does it reload the list through onRefreshWithoutIndicator, so a row
 * disappears only once the write is done. Load and delete failures both go to ErrorHandler with
 * the stored context. The three service fields are filled by Dagger when initInject runs.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import android.content.Context
import androidx.core.os.bundleOf
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.ui.activity.full_screen.FullScreenActivity
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener
import javax.inject.Inject

/**
 * The downloaded chapters of one manga. A tap reads the chapter offline; the trash icon deletes
 * it with its pages.
 */
class DownloadChapterFragmentPresenter(val listener: DownloadChapterFragmentListener, private var context: Context?,
                                       val manga: Manga?) :
    BaseRecyclerViewPresenter<DownloadChapterItemData>(listener.getSwipeRefreshLayout()), DownloadChapterItemListener {

    /**
     * Set by injection on the built instance; reading it before then throws, as with any unset
     * lateinit.
     */
    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    /**
     * Gives the base class the context passed to the constructor.
     */
    override fun getContext(): Context? = context

    init {
        // Every row is a downloaded chapter, so no downloaded ids are passed: the adapter would
        // otherwise ignore taps on them and show no trash icon.
        adapter = DownloadChapterAdapter(items, context, this, null, null, true)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        // Without a manga no query runs and the list stays empty.
        val m = manga ?: return
        DatabaseController.getInstance().getAllDownloadedChapter(m.id, object : DatabaseController.QueryDBListener<Chapter> {
            override fun onSuccess(items: List<Chapter>) {
                // Rows keep the order in which the database returns them.
                addItems(items.map { DownloadChapterItemData(it) })
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The chapter comes from the row wrapper, while the manga is this screen's own and may be
        // null.
        val chapter = (item as DownloadChapterItemData).chapter
        // Same argument layout as the chapters tab, except that offline mode is true.
        val args = bundleOf(ContentViewerFragment.KEY_MANGA to manga, ContentViewerFragment.KEY_CHAPTER to chapter,
            ContentViewerFragment.KEY_OFFLINE_MODE to true)
        listener.baseActivity?.startActivity(FullScreenActivity::class.java.name,
            bundleOf("KEY_FRAGMENT_TAG" to ContentViewerFragment::class.java.name, "KEY_FRAGMENT_BUNDLE" to args))
    }

    override fun onDeleteItem(chapter: Chapter?) {
        // A missing manga or chapter makes the delete do nothing.
        val m = manga ?: return
        if (chapter == null) return
        DatabaseController.getInstance().deleteDownloadChapter(m.id, chapter.id, object : DatabaseController.ActionListener {
            override fun onSuccess() {
                // Reloads from the database instead of removing the row locally, so the list
                // matches what is stored.
                onRefreshWithoutIndicator()
            }

            override fun onFailure(throwable: Throwable) {
                ErrorHandler.showError(throwable, context)
            }
        })
    }
}
