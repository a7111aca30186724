/*
 * Screen width and height in pixels, taken from the application's current display metrics.
 */
package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.MyApplication

object ScreenUtils {
    fun getWidthScreenInPX(): Int = MyApplication.instance().resources.displayMetrics.widthPixels

    fun getHeightScreenInPX(): Int = MyApplication.instance().resources.displayMetrics.heightPixels
}
