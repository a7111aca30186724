package com.beltebex.mangaapp.extras.enums

/**
 * value is a RecyclerView view type, so it stays clear of DisplayMode values and of the base
 * adapter's VIEW_PROG/VIEW_ITEM.
 */
enum class ContentViewerMode constructor(val value: Int) {
    UP_DOWN_SCROLL(10),
    UP_DOWN_PAGINATED(11),
    LEFT_RIGHT_PAGINATED(12),
    RIGHT_LEFT_PAGINATED(13),
    LEFT_RIGHT_SCROLL(14),
    RIGHT_LEFT_SCROLL(15),
    ADS_SCROLL(16),
    ADS_PAGINATED(17);

    companion object {
        fun getMode(mode: ReadingMode, direction: ReadingDirection): ContentViewerMode {
            val scroll = mode == ReadingMode.CONTINUOUS_SCROLL
            return when (direction) {
                ReadingDirection.UP_TO_DOWN -> if (scroll) UP_DOWN_SCROLL else UP_DOWN_PAGINATED
                ReadingDirection.LEFT_TO_RIGHT -> if (scroll) LEFT_RIGHT_SCROLL else LEFT_RIGHT_PAGINATED
                ReadingDirection.RIGHT_TO_LEFT -> if (scroll) RIGHT_LEFT_SCROLL else RIGHT_LEFT_PAGINATED
            }
        }
    }
}
