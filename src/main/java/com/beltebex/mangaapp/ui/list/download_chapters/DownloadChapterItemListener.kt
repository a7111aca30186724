/*
 * Listener for downloaded chapter rows: it handles clicks, supplies a Context and handles deleting
 * a chapter, which may be null.
 */
package com.beltebex.mangaapp.ui.list.download_chapters

import android.content.Context
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface DownloadChapterItemListener : BaseRecyclerListener {
    fun getContext(): Context?
    fun onDeleteItem(chapter: Chapter?)
}
