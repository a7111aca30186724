// Stands in for Google's native-ads template module (com.google.android.ads.nativetemplates.TemplateView).
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val headline = TextView(context).also { addView(it) }

    /**
     * Only the headline is set; Google's TemplateView also fills icon, body, media and button.
     */
    fun setNativeAd(nativeAd: UnifiedNativeAd) {
        headline.text = nativeAd.headline
    }
}
