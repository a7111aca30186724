package com.beltebex.mangaapp.ui.list.content_viewer

import android.view.View

class ContentItemVH(val item: ContentItemData?, val listener: ContentItemListener) {
    // Shown again on every bind, so a recycled row spins until ContentAdapter's load hides it.
    val progressVisibility: Int
        get() = if (item?.image.isNullOrEmpty()) View.GONE else View.VISIBLE
}
