/*
 * Looks up a colour resource through the application's resources, without any activity theme.
 */
package com.beltebex.mangaapp.utils

import androidx.annotation.ColorRes
import com.beltebex.mangaapp.MyApplication

object DeprecatedUtils {
    @Suppress("DEPRECATION")
    fun getResourceColor(@ColorRes id: Int): Int = MyApplication.instance().resources.getColor(id)
}
