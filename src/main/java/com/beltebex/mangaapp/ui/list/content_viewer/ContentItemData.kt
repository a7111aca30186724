/*
 * Represents one viewer item: either a page, made from chapter details plus an index into their
 * images, or an ad, made by the no-argument constructor. The two getters derive the network URL
 * and the offline cache path from that index, and return an empty string when the index is missing
 * or out of range.
 */
package com.beltebex.mangaapp.ui.list.content_viewer

import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.utils.ImageUtils

class ContentItemData {
    var itemType: Int = 0

    var chapterDetails: ChapterDetails? = null
    var imagePosition: Int? = null


    constructor(chapterDetails: ChapterDetails?, imagePosition: Int) {
        this.chapterDetails = chapterDetails
        this.imagePosition = imagePosition
        itemType = ContentAdapter.TYPE_ITEM_CONTENT
    }

    /**
     * An ad item has no chapter details or imagePosition, so both getters return an empty string
     * for it.
     */
    constructor() {
        itemType = ContentAdapter.TYPE_ITEM_ADS
    }

    val image: String?
        get() {
            // The bounds check keeps get() in range. For example, with 3 images, imagePosition 2
            // yields a URL and imagePosition 3 yields an empty string.
            if (imagePosition != null && (chapterDetails?.images?.size ?: 0) > imagePosition!!) {
                chapterDetails?.images?.get(imagePosition!!)?.url.let { url ->
                    return ImageUtils.getImageUrl(
                        url,
                        chapterDetails!!.mangaSource
                    )
                }
            }
            return ""
        }

    val offlineImage: String?
        get() {
            return if (imagePosition != null && (chapterDetails?.images?.size ?: 0) > imagePosition!!) {
                // Joins the cache directory path directly with the image's url string, with no
                // separator added here.
                FileController.getInstance().imageCachePath + (chapterDetails?.images?.get(
                    imagePosition!!
                )?.url )
            } else ""
        }
}
