/*
 * Backs a dialog where the user picks chapters of one manga to download. On construction it
 * attaches an adapter that shares its read and downloaded id lists, then queries read chapter ids;
 * item loading and the downloaded-chapters query start only from that query's success callback.
 * Items are built from manga.chapters in newest or oldest order, taps toggle selection and report
 * the count to the listener, and the download button hands the selection to DownloadController by
 * source. Selection survives reordering because it is saved as ids before a refresh and reapplied
 * in loadData.
 */
package com.beltebex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.content.Context
import android.view.View

import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.TrackingEvent
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.beltebex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener

class DownloadChapterDialogPresenter(val manga: Manga?, val listener: DownloadChapterDialogListener, private var context: Context?) : BaseRecyclerViewPresenter<DownloadChapterItemData>(), DownloadChapterItemListener {

    // properties
    override fun getContext(): Context? = this.context
    public fun setContext(context: Context?) {
        this.context = context
    }

    // true = newest, false = oldest
    private var isNewest: Boolean = true
    // ids of chapters already read
    private var readChapterIds: MutableList<String> = arrayListOf()
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned; readChapterIds is updated the same way.
     */
    private val downloadedChapterIds: MutableList<String> = arrayListOf()
    /**
     * Ids captured just before a refresh; loadData reads them to mark the rebuilt items as
     * selected again.
     */
    private var chapterIdsSelected: List<String> = arrayListOf()
    /**
     * Filled as a side effect of getChapterIdsSelected and getChapterNumberSelected, then passed
     * to downloadChapters next to the id or number list built in the same pass.
     */
    private var chapterSelected: MutableList<Chapter> = arrayListOf()

    // init
    init {
        // The adapter receives the live read and downloaded id lists, so later clear and addAll
        // calls become visible after notifyDataSetChanged.
        setAdapter(DownloadChapterAdapter(getItems(), getContext(), this, readChapterIds, downloadedChapterIds, false))
        DatabaseController.getInstance().getReadChapterIdsByMangaId(manga?.id, manga?.mangaSource, object : DatabaseController.QueryDBListener<String> {
            override fun onSuccess(items: List<String>) {
                readChapterIds.clear()
                readChapterIds.addAll(items)
                getAdapter()?.notifyDataSetChanged()
                // Items are loaded only after read ids are known, so the first rendering can
                // already use them.
                initData()
                loadDownloadedChapters()
            }
            override fun onFailure(throwable: Throwable) {}
        })
    }

    /**
     * Returns an empty string when manga is null and null when context is null. Only a size of
     * exactly 1 picks the singular text; 12 chapters formats the plural text with 12, and a null
     * chapter list also takes the plural branch with a null count.
     */
    fun getTotalChapters(): String? {
        var string: String? = ""
        if (manga != null) {
            val chapterSize = manga.chapters?.size
            string =  if (chapterSize != 1) {
                context?.getString(R.string.download_chapter_total_many_chapter)?.let { String.format(it, chapterSize) }
            } else {
                context?.getString(R.string.download_chapter_total_one_chapter)?.let { String.format(it, chapterSize) }
            }
        }
        return string
    }


    override fun initInject() {

    }

    /**
     * Collects the ids of this manga's downloaded chapters so the adapter can show their state.
     */
    private fun loadDownloadedChapters() {
        if (manga != null) {
            DatabaseController.getInstance().getAllDownloadedChapter(manga.id, object : DatabaseController.QueryDBListener<Chapter> {
                override fun onSuccess(items: List<Chapter>) {
                    val itemIds: MutableList<String> = arrayListOf()
                    items.forEach {
                        itemIds.add(it.id)
                    }
                    downloadedChapterIds.clear()
                    downloadedChapterIds.addAll(itemIds)
                    getAdapter()?.notifyDataSetChanged()
                }
                override fun onFailure(throwable: Throwable) {}
            })
        }
    }

    /**
     * Impl
     */
    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        val data: MutableList<DownloadChapterItemData> = mutableListOf()
        val chapterList = manga?.chapters
        // A null or empty chapter list returns before addItems, leaving no items.
        if (chapterList.isNullOrEmpty()) return
        // oldest first is the reversed chapter list
        val dataList = if (isNewest == false) chapterList.reversed() else chapterList
        dataList.forEach { chapter ->
            val item = DownloadChapterItemData(chapter)
            // if has selected some chapter previously
            if (chapterIdsSelected.isNotEmpty()) {
                // For example, if chapters a and c were selected before switching to oldest, the
                // rebuilt items for a and c start selected.
                if (chapterIdsSelected.contains(chapter.id)) {
                    item.isSelected = true
                }
            }
            data.add(item)
        }
        addItems(data)
    }

    /**
     * The cast assumes every clicked item is a DownloadChapterItemData; the count sent to the
     * listener is recomputed over all items.
     */
    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        val data = item as DownloadChapterItemData
        data.isSelected = !data.isSelected
        getAdapter()?.notifyDataSetChanged()
        listener.updateItemsSelectedCount(countItemSelected())
    }

    override fun onDeleteItem(chapter: Chapter?) {
        // not implemented
    }


    /**
     * Download, newest and oldest buttons
     */
    fun onItemClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                when(view.id) {
                    R.id.btn_download_selected -> {
                        // handle download multiple chapter at once
                        val chIdsSelected = getChapterIdsSelected()
                        if (chIdsSelected.isNotEmpty()) {
                            when(manga?.mangaSource) {
                                // MangaHub receives chapter numbers while the other two sources
                                // receive ids; each call rebuilds chapterSelected, so it matches
                                // the list passed with it. For any other source nothing is
                                // downloaded, but the dialog is still dismissed and the event
                                // tracked.
                                MangaSource.MangaHub -> DownloadController.getInstance().downloadChapters(manga, getChapterNumberSelected(), chapterSelected)
                                MangaSource.MangaInn -> DownloadController.getInstance().downloadChapters(manga, getChapterIdsSelected(), chapterSelected)
                                MangaSource.MangaBulu -> DownloadController.getInstance().downloadChapters(manga, getChapterIdsSelected(), chapterSelected)
                                else -> {}
                            }
                            listener.baseDialogFragment.dismiss()
                            // Tracks how many chapters were selected, using the list built before
                            // the switch.
                            TrackingEvent.getInstance().downloadChapters(chIdsSelected.size, manga?.mangaSource?.name)
                        }
                    }
                    R.id.btn_newest -> {
                        isNewest = true
                        // The refresh rebuilds the items through loadData in the new order.
                        onRefreshWithoutIndicator()
                        listener.newestClicked()
                    }
                    R.id.btn_oldest -> {
                        isNewest = false
                        onRefreshWithoutIndicator()
                        listener.oldestClicked()
                    }
                }
            }
        }
    }

    override fun onRefreshWithoutIndicator() {
        // keep the selected chapter ids across the reload
        chapterIdsSelected = this.getChapterIdsSelected()
        super.onRefreshWithoutIndicator()
    }

    /**
     * utils
     */
    private fun countItemSelected(): Int {
        // Counts the items whose isSelected flag is true; null items are skipped.
        var count = 0
        val list = getItems()
        list.forEach { data ->
            if (data?.isSelected == true) {
                count++
            }
        }
        return count
    }

    private fun getChapterIdsSelected(): List<String> {
        // Clears the shared list so it holds only the current selection in item order.
        chapterSelected.clear()
        val idList: MutableList<String> = arrayListOf()
        val list = getItems()
        list.forEach { data ->
            if (data?.isSelected == true) {
                chapterSelected.add(data.chapter)
                idList.add(data.chapter.id)
            }
        }
        return idList
    }

    private fun getChapterNumberSelected(): List<String> {
        chapterSelected.clear()
        val idList: MutableList<String> = arrayListOf()
        val list = getItems()
        list.forEach { data ->
            if (data?.isSelected == true) {
                chapterSelected.add(data.chapter)
                idList.add(data.chapter.number)
            }
        }
        return idList
    }

    /**
     * Returns the slugs of the selected chapters in item order and leaves chapterSelected
     * untouched.
     */
    private fun getChapterSlugSelected(): List<String> {
        val idList: MutableList<String> = arrayListOf()
        val list = getItems()
        list.forEach { data ->
            if (data?.isSelected == true) {
                idList.add(data.chapter.slug)
            }
        }
        return idList
    }

    /**
     * Returns the ids of every non-null item, whether selected or not.
     */
    private fun getAllChapterIds(): List<String> {
        val idList: MutableList<String> = arrayListOf()
        val list = getItems()
        list.forEach { data ->
            if (data != null) {
                idList.add(data.chapter.id)
            }
        }
        return idList
    }
}
