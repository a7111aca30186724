package com.beltebex.mangaapp.ui.list.chapters

import com.beltebex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

/**
 * A chapter row's click passes its Chapter (or null) to onClickItem.
 */
interface ChapterItemListener : BaseRecyclerListener
