/*
 * Converts a manga status between an integer code, case-insensitive text and an enum constant.
 * Integer lookups go through a companion map filled once from all constants. Both lookups return
 * UNKNOWN for null input.
 */
package com.beltebex.mangaapp.extras.enums

import com.beltebex.mangaapp.utils.EnumUtils

enum class MangaStatus constructor(val value: Int, val description: String) {
    UNKNOWN(-1, "unknown"),
    COMPLETED(2, "completed"),
    ONGOING(1, "ongoing"),
    SUSPENDED(0, "suspended");

    companion object {

        private val map = HashMap<Int, MangaStatus>()

        init {
            for (enumV in values()) {
                map[enumV.value] = enumV
            }
        }

        fun fromValue(code: Int?): MangaStatus {
            return if (code == null) {
                UNKNOWN
            } else EnumUtils.valueOf(code, map) as MangaStatus
        }

        fun fromDescription(mangaStatus: String?): MangaStatus {
            for (enumV in values()) {
                // A null argument matches no description, so it falls through to UNKNOWN;
                // "Completed" matches COMPLETED.
                if (enumV.description.equals(mangaStatus, ignoreCase = true)) {
                    return enumV
                }
            }
            return UNKNOWN
        }
    }
}
