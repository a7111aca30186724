/*
 * Row-click listener for home manga rows that also supplies a nullable Context.
 */
package com.beltebex.mangaapp.ui.list.home_manga

import android.content.Context
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface HomeMangaItemListener : BaseRecyclerListener {
    fun getContext(): Context?
}
