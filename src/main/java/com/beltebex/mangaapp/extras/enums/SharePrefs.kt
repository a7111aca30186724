/*
 * Lists the keys for stored settings and saved app state. Each key joins the application's package
 * name to the constant's string when read. The prefix is read once, when the companion
 * initialises, so the MyApplication instance must exist before any constant is first touched.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.MyApplication

enum class SharePrefs constructor(internal val value: String) {
    /**
     * The string, not the constant name, forms the key, so the string must stay the same for saved
     * values to be found again.
     */
    IS_NOT_FIRST_VIEW("show_source_for_version"),
    IS_SHOWED_SEARCH_HELP("showed_search_help"),
    SHOWED_BULU_MANGA_CONTENT_WARNING("showed_bulu_manga_content_warning"),
    IS_DEVICE_STRONG("is_device_strong"),
    LATEST_MANGA_DISPLAY("latest_manga_display"),
    POPULAR_MANGA_DISPLAY("popular_manga_display"),
    ALL_MANGA_DISPLAY("all_manga_display"),
    COMPLETED_MANGA_DISPLAY("completed_manga_display"),
    NEWEST_MANGA_DISPLAY("newest_manga_display"),
    FAVORITE_DISPLAY("favorite_display"),
    HISTORY_DISPLAY("history_display"),
    DOWNLOAD_DISPLAY("download_display"),
    CATEGORY_DETAILS_DISPLAY("category_details_display"),

    SETTING_PAGE_MARGIN("setting_page_margin"),

    SETTING_READING_MODE("setting_reading_mode"),
    SETTING_READING_DIRECTION("setting_reading_direction"),

    SETTING_APP_COLOR("setting_app_color"),
    SETTING_APP_THEME("setting_app_theme"),

    FAVORITE_MANGA("my_favorite_manga_saved"),
    HISTORY_MANGA("my_history_manga_saved"),
    READ_MANGA_CHAPTER("my_read_manga_chapter"),
    SHOW_ADS_LOGIC("show_ads_logic"),
    /**
     * getValue changes no case, so upper-case strings like this stay upper case in the key.
     */
    LANGUAGE("LANGUAGE"),

    DOWNLOAD_LOCATION("download_location"),

    SESSION_LOGIN("SESSION_LOGIN"),
    TOKEN_FIREBASE("TOKEN_FIREBASE"),
    PUSH_ID_FIREBASE("PUSH_ID_FIREBASE"),
    OFF_NOTIFY("OFF_NOTIFY");

    companion object {
        /**
         * Runs during the enum's class initialisation and needs the MyApplication instance at that
         * point.
         */
        val PREFIX: String = MyApplication.instance().packageName
    }

    // Preference key prefixed with the application's package name
    fun getValue(): String {
        // For LANGUAGE the key is the package name followed directly by LANGUAGE, with no
        // separator.
        return PREFIX + this.value
    }
}
