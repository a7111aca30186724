package com.beltebex.mangaapp.utils

import android.content.Context
import android.net.ConnectivityManager
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Blocking GET. The Document keeps the page URL as base URI, so absUrl works. Null on failure.
     */
    fun parseJsoup(url: String?): Document? {
        if (url == null) return null
        return try {
            Jsoup.connect(url).get()
        } catch (e: Exception) {
            null
        }
    }
}
