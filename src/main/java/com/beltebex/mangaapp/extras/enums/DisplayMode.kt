package com.beltebex.mangaapp.extras.enums

/**
 * value is the grid span count (LIST is one column) and also a view type.
 */
enum class DisplayMode constructor(val value: Int) {
    GRID(3),
    LIST(1)
}
