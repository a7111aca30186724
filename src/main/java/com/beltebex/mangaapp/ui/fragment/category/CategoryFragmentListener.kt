/*
 * Contract a category-list view offers its presenter, adding access to its swipe-refresh view.
 */
package com.beltebex.mangaapp.ui.fragment.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryFragmentListener : BaseFragmentListener {
    fun getRefreshLayout(): SwipeRefreshLayout

}
