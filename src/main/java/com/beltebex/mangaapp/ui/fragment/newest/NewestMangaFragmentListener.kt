/*
 * Lets the newest-manga presenter get the fragment's swipe-refresh layout when it is constructed.
 */
package com.beltebex.mangaapp.ui.fragment.newest

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface NewestMangaFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
