/*
 * Holds one chapter's id, title, page images, optional position, optional sibling chapters,
 * optional slug and its MangaSource, and converts it to and from an Android Parcel. writeToParcel
 * and CREATOR must keep the same field order. That order is two strings, a count-prefixed image
 * list, a 0/1 flag before the optional position and before the optional chapter list, then the
 * slug and the source's enum name. Page lookups index straight into images.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.model.BaseModel
import com.beltebex.mangaapp.utils.ImageUtils

data class ChapterDetails(
    var chapterId: String,
    var title: String?,
    var images: List<Image>,
    var chapterPosition: Long?,
    var chapters: List<Chapter>?,
    var slug: String? = null,
    var mangaSource: MangaSource
) : BaseModel(), Parcelable {
    /**
     * Leaves chapterPosition and chapters null.
     */
    constructor(
        chapterId: String,
        title: String?,
        images: List<Image>,
        slug: String?,
        mangaSource: MangaSource
    ) : this(chapterId, title, images, null, null, slug, mangaSource)

    /**
     * Like the constructor above, but the slug is also null.
     */
    constructor(
        chapterId: String,
        title: String?,
        images: List<Image>,
        mangaSource: MangaSource
    ) : this(chapterId, title, images, null, null, null, mangaSource)

    /**
     * The stored url is resolved against mangaSource by ImageUtils, and a pos outside the list
     * throws.
     */
    fun getImageUrl(pos: Int) = ImageUtils.getImageUrl(images[pos].url, mangaSource)

    /**
     * Returns the raw stored url rather than the resolved one, and an empty list gives an empty
     * string.
     */
    fun getImageName(pos: Int): String {
        return if (images.isNullOrEmpty())
            ""
        else
            images[pos].url
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterDetails> = object : Parcelable.Creator<ChapterDetails> {
            override fun createFromParcel(source: Parcel): ChapterDetails {
                val chapterId = source.readString()
                val title = source.readString()
                val images = ArrayList<Image>()
                // Each loop pass reads one Image record, so after this the parcel sits just past
                // the list.
                var count = source.readInt()
                while (count != 0) {
                    images.add(Image.CREATOR.createFromParcel(source))
                    count -= 1
                }
                // A nonzero flag means a Long follows, so a flag of 1 followed by 42 gives
                // position 42, while a flag of 0 gives null with nothing more to read.
                val chapterPosition = if (source.readInt() != 0) source.readLong() else null
                val chapters = if (source.readInt() != 0) {
                    val tmpChapters = ArrayList<Chapter>()
                    // This count is present only when the flag above was nonzero.
                    var subCount = source.readInt()
                    while (subCount != 0) {
                        tmpChapters.add(Chapter.CREATOR.createFromParcel(source))
                        subCount -= 1
                    }
                    tmpChapters
                } else null
                val slug = source.readString()
                // The source was written by name, so a missing or unknown name throws here.
                val mangaSource = MangaSource.valueOf(source.readString()!!)
                return ChapterDetails(
                    chapterId!!,
                    title,
                    images,
                    chapterPosition,
                    chapters,
                    slug,
                    mangaSource
                )
            }

            override fun newArray(size: Int): Array<ChapterDetails?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A Parcel has no field names, so this order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        parcel.writeString(title)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, 0)
        }
        if (chapterPosition != null) {
            parcel.writeInt(1)
            parcel.writeLong(chapterPosition!!)
        } else parcel.writeInt(0)
        if (chapters != null) {
            parcel.writeInt(1)
            parcel.writeInt(chapters!!.size)
            chapters?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
        parcel.writeString(slug)
        parcel.writeString(mangaSource.name)
    }
}
