/*
 * Converts whole dp to pixels with the application's display density, truncating: 10dp at density
 * 2.75 gives 27.
 */
package com.beltebex.mangaapp.utils

import android.util.TypedValue
import com.beltebex.mangaapp.MyApplication

object SizeUtils {
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), MyApplication.instance().resources.displayMetrics
    ).toInt()
}
