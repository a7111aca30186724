/*
 * Holds shared compile-time values read elsewhere: event-bus keys, activity and permission request
 * codes, analytics event names and parameter keys, and a few locations and numeric settings.
 */
package com.beltebex.mangaapp.extras

object Constants {
    /**
     * Points at a remote JSON document. Every reader of this constant fetches from here, so
     * changing it redirects all of them at once.
     */
    const val FILTER_MANGA_URL = "http://app-config.example/manga_app_controller.json"

    const val NEW_CHAPTER_DAY_COUNT = 7
    /**
     * Event-bus keys are plain strings, so senders and receivers should both reference the
     * constant rather than retyping the text.
     */
    const val EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS =
        "event_bus_update_chapter_download_status"
    const val EVENT_BUS_DOWNLOAD_LOCATION_SETTING = "event_bus_download_location_setting"
    const val MEMORY_RECOMMEND = 1500

    const val EVENT_BUS_REFRESH_FAVORITE = "EVENT_BUS_REFRESH_FAVORITE"
    const val EVENT_BUS_REFRESH_DETAIL = "EVENT_BUS_REFRESH_DETAIL"

    /**
     * The three request codes differ, so one result callback can tell which request a result
     * belongs to. A new code must not reuse 1000, 1001 or 1002.
     */
    const val REQUEST_CODE_RESULT_LOCATION_PERMISSION = 1000
    const val REQUEST_CODE_RESULT_LOCATION_ON_OFF = 1001
    const val EX_FILE_PICKER_RESULT = 1002

    /**
     * TrackingEvent appends "_" plus a source to some of these names. Firebase allows event names
     * of at most 40 characters, so a longer base name leaves less room for that suffix.
     */
    const val TRACKING_VIEW_MANGA = "view_manga"
    const val TRACKING_EVENT_TITLE = "title"
    const val TRACKING_EVENT_SOURCE = "source"
    const val TRACKING_EVENT_THEME = "theme"
    const val TRACKING_EVENT_COLOR = "color"
    const val TRACKING_EVENT_COUNT = "count"
    const val TRACKING_EVENT_MANGA_SOURCE = "manga_source"
    const val TRACKING_ADD_FAVORITE = "add_favorite"
    const val TRACKING_DOWNLOAD_CHAPTERS = "download_chapters"
    const val TRACKING_DOWNLOAD_CHAPTERS_FAIL = "download_chapters_fail"
    const val TRACKING_VIEW_CHAPTER = "view_chapter"
    const val TRACKING_LATEST_MANGA = "latest_manga"
    const val TRACKING_POPULAR_MANGA = "popular_manga"
    const val TRACKING_NEWEST_MANGA = "newest_manga"
    const val TRACKING_COMPLETED_MANGA = "completed_manga"
    const val TRACKING_ALL_MANGA = "all_manga"
    const val TRACKING_CATEGORY_MANGA = "category_manga"
    const val TRACKING_EVENT_SEARCH = "search_content"
    const val TRACKING_SEARCH_MANGA = "search_manga"
    const val TRACKING_FAVORITE_MANGA = "favorite_manga"
    const val TRACKING_DOWNLOAD_MANGA = "download_manga"
    const val TRACKING_HISTORY_MANGA = "history_manga"
    const val TRACKING_THEM_MODE = "them_mode"
    const val TRACKING_THEM_COLOR = "them_color"
    const val TRACKING_SOURCE_PREFER = "source_prefer"
    const val TRACKING_LOAD_FAIL = "load_fail"
    const val TRACKING_EVENT_ERROR = "error"
    const val TRACKING_EVENT_MESSAGE = "message"
    const val TRACKING_UNKNOWN_ERROR = "unknown_error"
    const val TRACKING_ADMOB_NATIVE_SUCCESS = "admob_native_success"
    const val TRACKING_ADMOB_NATIVE_FAIL = "admob_native_fail"
    const val TRACKING_ADMOB_INTERSTITIAL_SUCCESS = "admob_interstitial_success"
    const val TRACKING_ADMOB_INTERSTITIAL_FAIL = "admob_interstitial_fail"
    /**
     * The slashes on both sides let it be joined directly between a base directory and a file
     * name.
     */
    const val CACHE = "/cache/"
    const val PRIVACY = "https://policy-host.example/privacy"
}
