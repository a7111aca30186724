/*
 * Supplies the favourite presenter with the swipe layout it takes at construction.
 */
package com.beltebex.mangaapp.ui.fragment.favorite

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface FavoriteFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
