/*
 * Holds the navigation argument for the home screen's source id and moves it to and from a Bundle
 * under the key "novel_source". Both the constructor default and fromBundle use 2 when no value is
 * given.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val novelSource: Int = 2
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("novel_source", this.novelSource)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val novelSource : Int = if (bundle.containsKey("novel_source")) {
                bundle.getInt("novel_source")
            } else {
                2
            }
            return HomeFragmentArgs(novelSource)
        }
    }
}
