/*
 * Hands the downloaded-chapter presenter the fragment's swipe layout, read once when the presenter
 * is built.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadChapterFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
