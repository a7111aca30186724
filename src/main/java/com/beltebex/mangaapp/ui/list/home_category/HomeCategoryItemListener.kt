package com.beltebex.mangaapp.ui.list.home_category

import android.content.Context

import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface HomeCategoryItemListener : BaseRecyclerListener {

    /**
     * Adds a Context on top of the base listener.
     */
    fun getContext(): Context?
}
