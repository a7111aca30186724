/*
 * Callbacks a tour screen uses to advance or open home.
 */
package com.beltebex.mangaapp.ui.activity.tour

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface TourActivityListener : BaseActivityListener{
    fun moveNextTour()
    fun launchHomeScreen()
}
