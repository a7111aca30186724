package com.beltebex.mangaapp.ui.list.category

import android.view.View

class CategoryItemVH(
    var data: CategoryItemData?,
    var listener: CategoryItemListener?
) {

    fun getTitle() : String? { return data?.category?.title }

    /**
     * Passes the Category itself: CategoryFragmentPresenter casts the item to Category.
     */
    fun onItemClicked() : View.OnClickListener {
        return View.OnClickListener { listener?.onClickItem(data?.category) }
    }
}
