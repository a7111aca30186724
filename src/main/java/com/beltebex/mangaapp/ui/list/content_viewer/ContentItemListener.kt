package com.beltebex.mangaapp.ui.list.content_viewer

import android.content.Context
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface ContentItemListener : BaseRecyclerListener {
    var context: Context?

    /**
     * x and y are the tap's fractions of the image's width and height.
     */
    fun onItemClicked(chapterDetails: ChapterDetails?, imagePosition: Int?, x: Float, y: Float)
}
