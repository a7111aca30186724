/*
 * Decides which interstitial ad requests may show an ad, counting requests for each value of
 * TimeUtils.getDateId.
 */
package com.beltebex.mangaapp.app_model

import com.beltebex.mangaapp.utils.TimeUtils

class ShowAdsLogic {
    val MAX_COUNT = 15
    val showAdsPos = arrayListOf(3, 8, 14)

    var date = TimeUtils.getDateId()
    var count = 0

    /**
     * Calls 3, 8 and 14 under one date id return true, and every call after the 15th returns
     * false. A new date id resets count to 1, which is not a listed position.
     */
    fun isShowInterstitialAds(): Boolean {
        val d = TimeUtils.getDateId()
        if (d == date) {
            if (count < MAX_COUNT) {
                count++
                return checkShowAdsPos(count)
            }
        } else {
            date = d
            count = 1
            return checkShowAdsPos(count)
        }
        return false
    }

    private fun checkShowAdsPos(count: Int): Boolean {
        return showAdsPos.contains(count)
    }
}
