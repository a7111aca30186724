/*
 * Maps each manga source between a stored integer code and a display title. A companion map, built
 * once from all constants, serves integer lookups through EnumUtils, while title lookups scan the
 * constants in order.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class MangaSource constructor(val value: Int, val title: String) {
    MangaHub(0, "Gold Server"),
    MangaInn(1, "Silver Server"),
    MangaBulu(2, "Platinum Server");

    companion object {

        private val map = HashMap<Int, MangaSource>()

        init {
            for (enumV in values()) {
                map[enumV.value] = enumV
            }
        }

        fun fromValue(mangaSource: Int): MangaSource {
            return EnumUtils.valueOf(mangaSource, map) as MangaSource
        }

        fun fromTitle(title: String): MangaSource {
            for (enumV in values()) {
                if (enumV.title == title) {
                    return enumV
                }
            }
            // Any title that matches no constant's title exactly (case-sensitive) yields MangaHub
            // instead of an error.
            return MangaHub
        }
    }
}
