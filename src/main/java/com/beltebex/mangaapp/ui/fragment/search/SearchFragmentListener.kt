/*
 * Holds the state and callbacks a search presenter shares with its fragment: the chosen source and
 * category, category lists loaded from two services, and switching between the empty and result
 * screens.
 */
package com.beltebex.mangaapp.ui.fragment.search

import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface SearchFragmentListener : BaseFragmentListener {
    var mangaSource: MangaSource
    /**
     * "" means every category.
     */
    var category: String
    fun onLoadEdenCategorySuccess(categories: MutableList<Category>)
    fun onLoadHubCategorySuccess(categories: MutableList<Category>)
    fun showEmptyScreen()
    fun showMangaListScreen()
    fun scrollToTop()
}
