/*
 * Exposes one home manga row's Manga to data binding through null-safe getters, plus a click
 * listener that passes the manga on to the listener.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.view.View

class HomeMangaItemVH(
    var homeMangaItemData: HomeMangaItemData?,
    var listener: HomeMangaItemListener?
) {

    fun getImage() : String? { return homeMangaItemData?.manga?.getImageUrl() }
    fun getTitle() : String? { return homeMangaItemData?.manga?.title }
    fun getLastUpdate() : String? {
        // Falls back to updatedDateStr whenever getUpdatedTime() returns null or an empty string.
        return if(homeMangaItemData?.manga?.getUpdatedTime().isNullOrEmpty()){
            homeMangaItemData?.manga?.updatedDateStr
        } else {
            homeMangaItemData?.manga?.getUpdatedTime()
        }

    }
    fun getStatus() : String? { return homeMangaItemData?.manga?.getStatus() }

    fun onItemClicked() : View.OnClickListener {
        return object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The data is read at click time, not when the listener is created.
                listener?.onClickItem(homeMangaItemData?.manga)
            }

        }
    }

}
