/*
 * Adds the category-details screen's swipe-refresh layout to the shared fragment callbacks.
 */
package com.beltebex.mangaapp.ui.fragment.category_details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryDetailsFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout
}
