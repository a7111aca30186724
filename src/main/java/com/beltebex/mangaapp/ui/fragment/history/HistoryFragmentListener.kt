/*
 * Lets the history presenter get the fragment's swipe-refresh layout when it is constructed.
 */
package com.beltebex.mangaapp.ui.fragment.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface HistoryFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
