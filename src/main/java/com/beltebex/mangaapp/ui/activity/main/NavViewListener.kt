package com.beltebex.mangaapp.ui.activity.main

/**
 * Right-drawer choices that MainActivity forwards to the fragment registered by initDrawerRightMenu.
 */
interface NavViewListener {
    fun sortAlphabetically()
    fun sortLatestUpdates()
    fun sortRecommendation()
    fun sortNewest()
    fun sortOldest()
    fun displayGrid()
    fun displayList()
}
