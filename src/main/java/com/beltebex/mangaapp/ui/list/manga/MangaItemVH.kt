/*
 * Presenter read by the data-binding rows: each getter pulls one field from the wrapped Manga and
 * gives null when the data or the manga is missing.
 */
package com.beltebex.mangaapp.ui.list.manga

import android.view.View

class MangaItemVH(
    var data: MangaItemData?,
    var listener: MangaItemListener?
) {

    fun getImage() : String? { return data?.manga?.getImageUrl() }
    fun getTitle() : String? { return data?.manga?.title }
    fun getLastUpdate() : String? {
        // Prefers updatedTime and falls back to updatedDateStr, as the home rows do.
        return if(data?.manga?.getUpdatedTime().isNullOrEmpty()){
            data?.manga?.updatedDateStr
        } else {
            data?.manga?.getUpdatedTime()
        }
    }
    fun getStatus() : String? { return data?.manga?.getStatus() }

    /**
     * The click hands over the Manga itself, not the MangaItemData wrapper, or null when data is
     * null.
     */
    fun onItemClicked() : View.OnClickListener {
        return View.OnClickListener { listener?.onClickItem(data?.manga) }
    }
}
