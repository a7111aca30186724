/*
 * Five list sort orders, matching the five sort choices of NavViewListener.
 */
package com.beltebex.mangaapp.extras.enums

enum class SortMode {
    SORT_ALPHABETICALLY,
    SORT_LATEST_UPDATES,
    SORT_RECOMMENDATIONS,
    SORT_NEWEST,
    SORT_OLDEST
}
