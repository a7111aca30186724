/*
 * Gives the download presenter the fragment's swipe layout, which it needs while being
 * constructed.
 */
package com.beltebex.mangaapp.ui.fragment.download

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
