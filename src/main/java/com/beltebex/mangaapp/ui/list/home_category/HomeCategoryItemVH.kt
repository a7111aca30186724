/*
 * Exposes one category row's Manga to data binding through null-safe getters, plus a click
 * listener that passes the manga on to the row's listener.
 */
package com.beltebex.mangaapp.ui.list.home_category

import android.view.View

class HomeCategoryItemVH(
    var homeCategoryItemData: HomeCategoryItemData?,
    var listener: HomeCategoryItemListener?
    ) {

    fun getImage() : String? { return homeCategoryItemData?.manga?.getImageUrl() }
    fun getTitle() : String? { return homeCategoryItemData?.manga?.title }
    fun getLastUpdate() : String? {
        // Prefers getUpdatedTime(); if that is null or empty, it shows updatedDateStr instead.
        return if(homeCategoryItemData?.manga?.getUpdatedTime().isNullOrEmpty()){
            homeCategoryItemData?.manga?.updatedDateStr
        } else {
            homeCategoryItemData?.manga?.getUpdatedTime()
        }

    }

    fun getStatus() : String? { return homeCategoryItemData?.manga?.getStatus() }

    fun onItemClicked() : View.OnClickListener {
        return object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Reads homeCategoryItemData when the click happens, so reassigning it changes
                // which manga is reported.
                listener?.onClickItem(homeCategoryItemData?.manga)
            }

        }
    }
}
