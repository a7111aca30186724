/*
 * Adds the all-manga screen's swipe-refresh layout to the shared fragment callbacks.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface AllMangaFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
