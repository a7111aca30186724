/*
 * Scroll or paginated reading; getMode picks a scroll viewer only for CONTINUOUS_SCROLL.
 */
package com.beltebex.mangaapp.extras.enums

enum class ReadingMode {
    CONTINUOUS_SCROLL,
    PAGINATED
}
