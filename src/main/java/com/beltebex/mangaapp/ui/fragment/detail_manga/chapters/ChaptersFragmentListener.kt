/*
 * What the chapters presenter asks of its fragment: sort feedback, the continue-reading button's
 * visibility and an interstitial.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga.chapters

import com.beltebex.mangaapp.ui.fragment.BaseFragmentListener

interface ChaptersFragmentListener : BaseFragmentListener {
    fun newestClicked()
    fun oldestClicked()
    fun showContinueReadingBtn(isShow: Boolean)
    fun showInterstitialAds()
}
