/*
 * Loads native ads into a TemplateView, and decides whether an interstitial should show by using a
 * ShowAdsLogic object kept in Hawk storage.
 */
package com.beltebex.mangaapp.utils

import android.content.Context
import android.view.View

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.ShowAdsLogic
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk

object AdmobUtils {

    fun loadNative(context: Context?, template: TemplateView) {
        // The ad unit id comes from the native_id string resource, and each loaded native ad is
        // handed straight to the template.
        val adLoader = AdLoader.Builder(context, context?.getString(R.string.native_id))
            .forUnifiedNativeAd { unifiedNativeAd -> template.setNativeAd(unifiedNativeAd) }
            .withAdListener(object : AdListener() {
                // Hide the template when no ad could be loaded
                override fun onAdFailedToLoad(errorCode: Int) {
                    template.visibility = View.GONE
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun isShowInterstitialAds() : Boolean{
        // If nothing has been stored yet, a fresh ShowAdsLogic is used.
        val showAdsLogic : ShowAdsLogic = Hawk.get(SharePrefs.SHOW_ADS_LOGIC.value, ShowAdsLogic())

        val isShow : Boolean = showAdsLogic.isShowInterstitialAds()
        // The check runs before the save, so whatever state it leaves in the object is kept for
        // the next call.
        Hawk.put(SharePrefs.SHOW_ADS_LOGIC.value, showAdsLogic)

        return isShow
    }

}
