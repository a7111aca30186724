/*
 * Looks up an enum constant by its toString text or by an Int key, falling back to a default
 * instead of failing: the first declared constant, or the map's entry for 0.
 */
package com.beltebex.mangaapp.utils

object EnumUtils {
    /**
     * With caseSensitive false, "mangahub" matches a constant whose toString is "MangaHub"; null
     * comes back only when enumConstants is null.
     */
    fun <T : Enum<T>> valueOf(
        enumType: Class<T>,
        value: String,
        caseSensitive: Boolean,
    ): T? {
        return enumType.enumConstants?.let { consts ->
            for (item in consts) {
                if (caseSensitive) {
                    if (item.toString() == value) {
                        return@valueOf item
                    }
                } else {
                    if (item.toString().equals(value, ignoreCase = true)) {
                        return@valueOf item
                    }
                }
            }
            return consts[0]
        }
    }

    fun <T : Enum<T>> valueOf(
        enumType: Class<T>,
        value: String,
    ): T? {
        return enumType.enumConstants?.let { consts ->
            for (item in consts) {
                if (item.toString() == value) {
                    return item
                }
            }
            return consts[0]
        }
    }

    /**
     * For a map {0: A, 1: B}, value 5 gives A; null only when neither key is present.
     */
    fun <T : Enum<T>> valueOf(
        value: Int,
        map: Map<Int, T>
    ): T? {
        return map[value] ?: map[0]
    }
}
