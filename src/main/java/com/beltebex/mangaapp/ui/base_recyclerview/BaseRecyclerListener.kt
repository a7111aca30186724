/*
 * Callbacks for recycler item clicks and loading more at a position.
 */
package com.beltebex.mangaapp.ui.base_recyclerview

interface BaseRecyclerListener {
    fun <T> onClickItem(item: T)
    fun onLoadMore(position: Int)
}
