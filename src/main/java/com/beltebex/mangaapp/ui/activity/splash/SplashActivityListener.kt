/*
 * Splash screen callbacks for whether loading the manga controller succeeded or failed.
 */
package com.beltebex.mangaapp.ui.activity.splash

import com.beltebex.mangaapp.ui.activity.BaseActivityListener

interface SplashActivityListener : BaseActivityListener {
    fun getMangaControllerSuccess()
    fun getMangaControllerFailure()
}
