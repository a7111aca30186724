/*
 * Sends app usage events to both the Facebook AppEventsLogger and Firebase Analytics through one
 * lazily created singleton. The logging methods build a Bundle, adding optional values only when
 * they are non-null, and pass it to both loggers. Several methods fold the manga source into the
 * event name. In sourcePrefer and loadFail, Facebook gets the bare name while Firebase gets the
 * name with the source suffix. Both loggers are created at construction from
 * MyApplication.instance(), so the first use of instance must come after the application object
 * exists.
 */
package com.beltebex.mangaapp.extras

import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.extras.Constants.TRACKING_ADD_FAVORITE
import com.beltebex.mangaapp.extras.Constants.TRACKING_ALL_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_CATEGORY_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_COMPLETED_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_DOWNLOAD_CHAPTERS
import com.beltebex.mangaapp.extras.Constants.TRACKING_DOWNLOAD_CHAPTERS_FAIL
import com.beltebex.mangaapp.extras.Constants.TRACKING_DOWNLOAD_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_COUNT
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_ERROR
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_MANGA_SOURCE
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_SEARCH
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_SOURCE
import com.beltebex.mangaapp.extras.Constants.TRACKING_EVENT_TITLE
import com.beltebex.mangaapp.extras.Constants.TRACKING_FAVORITE_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_HISTORY_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_LATEST_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_LOAD_FAIL
import com.beltebex.mangaapp.extras.Constants.TRACKING_NEWEST_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_POPULAR_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_SEARCH_MANGA
import com.beltebex.mangaapp.extras.Constants.TRACKING_SOURCE_PREFER
import com.beltebex.mangaapp.extras.Constants.TRACKING_UNKNOWN_ERROR
import com.beltebex.mangaapp.extras.Constants.TRACKING_VIEW_CHAPTER
import com.beltebex.mangaapp.extras.Constants.TRACKING_VIEW_MANGA

import java.util.Locale

class TrackingEvent private constructor() {
    /**
     * The logger is nullable, so every log call goes through ?. and is skipped while it is null.
     */
    private var logger: AppEventsLogger? = AppEventsLogger.newLogger(MyApplication.instance().applicationContext)
    /**
     * This is the default locale's country when the singleton was built, and it can be empty.
     * Later locale changes are not reflected here.
     */
    private var region: String
    private var firebaseAnalytics: FirebaseAnalytics?

    private object HOLDER {
        // The JVM creates this once, on first access to HOLDER, under class-initialization
        // locking; the lazy in the companion wraps it again.
        val INSTANCE = TrackingEvent()
    }

    /**
     * Runs after the logger initializer above, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        region = Locale.getDefault().country
        firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance().applicationContext)
    }

    fun addFavorite(title: String?) {
        val props = Bundle()
        if (title != null) {
            props.putString(TRACKING_EVENT_TITLE, title)
        }
        logger?.logEvent((TRACKING_ADD_FAVORITE), props)
        firebaseAnalytics?.logEvent((TRACKING_ADD_FAVORITE), props)
    }

    /**
     * The count is always sent. The source key is left out entirely when mangaSource is null,
     * rather than stored as null.
     */
    fun downloadChapters(count: Int, mangaSource: String?) {
        val props = Bundle()
        props.putInt((TRACKING_EVENT_COUNT), count)
        if (mangaSource != null) {
            props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        }
        logger?.logEvent((TRACKING_DOWNLOAD_CHAPTERS), props)
        firebaseAnalytics?.logEvent((TRACKING_DOWNLOAD_CHAPTERS), props)
    }

    fun downloadChaptersFail(error: String, mangaSource: String?) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_ERROR), error)
        // The source becomes part of the event name. For example, source "abc" gives
        // "download_chapters_fail_abc", and a null source gives "download_chapters_fail_null"
        // through string concatenation. The prefix is 23 characters, so under Firebase's
        // 40-character limit the source can be at most 17.
        logger?.logEvent(TRACKING_DOWNLOAD_CHAPTERS_FAIL + "_" + mangaSource, props)
        firebaseAnalytics?.logEvent(TRACKING_DOWNLOAD_CHAPTERS_FAIL + "_" + mangaSource, props)
    }

    fun viewManga(title: String?, mangaSource: String) {
        val props = Bundle()
        if (title != null) {
            props.putString(TRACKING_EVENT_TITLE, title)
        }
        // The event name is "view_manga_" plus the source, so each source is counted as its own
        // event, for example "view_manga_abc". The title is the only parameter.
        logger?.logEvent((TRACKING_VIEW_MANGA) + "_" + mangaSource, props)
        firebaseAnalytics?.logEvent((TRACKING_VIEW_MANGA) + "_" + mangaSource, props)
    }

    fun viewChapter() {
        // Events without parameters use the Facebook overload that takes no Bundle, and pass null
        // to Firebase, whose logEvent requires the argument.
        logger?.logEvent((TRACKING_VIEW_CHAPTER))
        firebaseAnalytics?.logEvent((TRACKING_VIEW_CHAPTER), null)
    }

    fun searchManga(searchText: String, mangaSource: String) {
        val props = Bundle()
        // Here the source travels as a parameter, not in the event name, unlike viewManga.
        props.putString(TRACKING_EVENT_SEARCH, searchText)
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_SEARCH_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_SEARCH_MANGA), props)
    }

    fun viewLatestManga(mangaSource: String) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_LATEST_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_LATEST_MANGA), props)
    }

    fun viewPopularManga(mangaSource: String) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_POPULAR_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_POPULAR_MANGA), props)
    }

    fun viewNewestManga(mangaSource: String) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_NEWEST_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_NEWEST_MANGA), props)
    }

    fun viewCompletedManga(mangaSource: String) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_COMPLETED_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_COMPLETED_MANGA), props)
    }

    fun viewAllManga(mangaSource: String) {
        val props = Bundle()
        props.putString((TRACKING_EVENT_MANGA_SOURCE), mangaSource)
        logger?.logEvent((TRACKING_ALL_MANGA), props)
        firebaseAnalytics?.logEvent((TRACKING_ALL_MANGA), props)
    }

    fun viewCategoryManga() {
        logger?.logEvent((TRACKING_CATEGORY_MANGA))
        firebaseAnalytics?.logEvent((TRACKING_CATEGORY_MANGA), null)
    }

    fun viewFavoriteManga() {
        logger?.logEvent((TRACKING_FAVORITE_MANGA))
        firebaseAnalytics?.logEvent((TRACKING_FAVORITE_MANGA), null)
    }

    fun viewHistoryManga() {
        logger?.logEvent((TRACKING_HISTORY_MANGA))
        firebaseAnalytics?.logEvent((TRACKING_HISTORY_MANGA), null)
    }

    fun viewDownloadManga() {
        logger?.logEvent((TRACKING_DOWNLOAD_MANGA))
        firebaseAnalytics?.logEvent((TRACKING_DOWNLOAD_MANGA), null)
    }

    fun changeTheme(theme: String) {

    }

    fun changeColor(color: String) {

    }

    fun sourcePrefer(source: String) {
        val props = Bundle()
        // The parameter key includes the source: for example, source "abc" stores "source_abc" =
        // "abc". Facebook logs the plain "source_prefer" event while Firebase logs
        // "source_prefer_abc", so the two services report under different names.
        props.putString(TRACKING_EVENT_SOURCE + "_" + source, source)
        logger?.logEvent((TRACKING_SOURCE_PREFER), props)
        firebaseAnalytics?.logEvent((TRACKING_SOURCE_PREFER) + "_" + source, props)
    }

    fun loadFail(error: String?, source: String) {
        val props = Bundle()
        // Same split as sourcePrefer: the key is "source_" plus the source. Facebook gets
        // "load_fail" and Firebase gets "load_fail_" plus the source. The error is added only when
        // non-null.
        props.putString(TRACKING_EVENT_SOURCE + "_" + source, source)
        if (error != null) {
            props.putString((TRACKING_EVENT_ERROR), error)
        }
        logger?.logEvent((TRACKING_LOAD_FAIL), props)
        firebaseAnalytics?.logEvent((TRACKING_LOAD_FAIL) + "_" + source, props)
    }

    fun unknownError(error: String?) {
        val props = Bundle()
        if (error != null) {
            props.putString((TRACKING_EVENT_ERROR), error)
        }
        logger?.logEvent((TRACKING_UNKNOWN_ERROR), props)
        firebaseAnalytics?.logEvent((TRACKING_UNKNOWN_ERROR), props)
    }

    fun loadAdmobNativeSuccess() {

    }

    fun loadAdmobNativeFail(error: Int) {

    }

    fun loadAdmobInterstitialSuccess() {

    }

    fun loadAdmobInterstitialFail(error: Int) {

    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still see one instance.
         */
        val instance: TrackingEvent by lazy { HOLDER.INSTANCE }
        /**
         * On the JVM the property's getter is already named getInstance(), so this function is
         * renamed to instanceOf to avoid a clashing signature. Kotlin callers can use either name.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
