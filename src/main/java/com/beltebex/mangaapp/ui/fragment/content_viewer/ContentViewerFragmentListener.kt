/*
 * Callbacks the content viewer presenter uses to hand tap navigation, reading-direction lookups
 * and loaded chapter details back to its host.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.extras.enums.ReadingDirection
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface ContentViewerFragmentListener : BaseFragmentListener {
    fun onCenterClicked(chapter: ChapterDetails?, imagePosition: Int?)
    fun moveToPreviousItem(chapter: ChapterDetails?, imagePosition: Int)
    fun moveToNextItem(chapter: ChapterDetails?, imagePosition: Int)
    var readingDirection: ReadingDirection
    fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails)
    /**
     * Invoked before onGetChapterDetailsSuccess, and only while the presenter's item list is still
     * empty.
     */
    fun initChapterReading(chapterDetails: ChapterDetails)
}
