/*
 * Builds full-size and thumbnail image URLs from a stored image value by manga source: MangaHub
 * values get a fixed host prefix, the others mostly pass through, and null or empty input gives an
 * empty string.
 */
package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.extras.enums.MangaSource

object ImageUtils {
    fun getImageUrl(
        image: String?,
        mangaSource: MangaSource
    ): String {
        if (image.isNullOrEmpty()) {
            return ""
        }
        var imageUrl = ""
        // The when is an expression without else, so a new MangaSource constant needs a branch
        // here.
        imageUrl += when (mangaSource) {
            MangaSource.MangaHub -> {
                "https://img.mghubcdn.com/file/imghub/" + image
            }

            MangaSource.MangaInn -> {
                image
            }

            MangaSource.MangaBulu -> {
                // For a proxy link, keeps only the text after the last "&url=", skipping its five
                // characters; "x/proxy?a=1&url=abc" becomes "abc". Without both markers the value
                // is unchanged.
                if (image.contains("proxy") && image.contains("&url=")) {
                    image.subSequence(image.lastIndexOf("&url=") + 5, image.length)
                } else image
            }
        }
        return imageUrl

    }

    fun getThumbImageUrl(
        image: String?,
        mangaSource: MangaSource
    ): String {
        if (image.isNullOrEmpty()) {
            return ""
        }
        var imageUrl = ""
        imageUrl += when (mangaSource) {
            MangaSource.MangaHub -> {
                "https://thumb.mghubcdn.com/" + image
            }

            MangaSource.MangaInn -> {
                image
            }

            MangaSource.MangaBulu -> {
                image
            }
        }
        return imageUrl

    }
}
