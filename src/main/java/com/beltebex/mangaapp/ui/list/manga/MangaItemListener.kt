/*
 * Row-click listener for manga rows with a settable Context; deleting is optional and does nothing
 * by default.
 */
package com.beltebex.mangaapp.ui.list.manga

import android.content.Context
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface MangaItemListener : BaseRecyclerListener {
    var context: Context?

    fun onDeleteItem(manga: Manga?) {}
}
