/*
 * Holds one manga's metadata and optional chapter list, passes it between Android components as a
 * Parcelable, and offers display helpers for status, time, image and categories. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because the parcel
 * carries no field names. Each nullable enum or number is preceded by an int flag: 1 means present
 * and 0 means null. Chapters are nested through Chapter's own writeToParcel and CREATOR, so any
 * change to Chapter's parcel layout also changes this one. The chapter lookups scan the list by
 * index and return a neighbour of the matching entry.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.services.model.BaseModel
import com.beltebex.mangaapp.utils.ImageUtils
import com.beltebex.mangaapp.utils.TimeUtils

data class Manga(
    var id: String,
    var url: String?,
    var mangaSource: MangaSource,
    var title: String?,
    var image: String?,
    var status: MangaStatus?,
    var description: String?,
    var latestChapter: Double?,

    var category: List<String>?,
    var author: String?,
    var artist: String?,
    var createdDate: Double?,
    var createdDateStr: String?,
    var updatedDate: Double?,
    var updatedDateStr: String?,
    var slug: String?,
    var hits: Int?,
    var chapters: List<Chapter>?
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manga> = object : Parcelable.Creator<Manga> {
            override fun createFromParcel(parcel: Parcel): Manga {
                // The id and the source name are read with !!, so a parcel holding a null for
                // either throws. MangaSource.valueOf also throws if the name matches no constant.
                val id = parcel.readString()!!
                val url = parcel.readString()
                val mDataSource = MangaSource.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                val image = parcel.readString()
                //status
                val status = if (parcel.readInt() != 0) MangaStatus.valueOf(parcel.readString()!!) else null
                val description = parcel.readString()
                val latestChapter = if (parcel.readInt() != 0) parcel.readDouble() else null
                val category = parcel.createStringArrayList()
                val author = parcel.readString()
                val artist = parcel.readString()
                val createdDate = if (parcel.readInt() != 0) parcel.readDouble() else null
                val createdDateStr = parcel.readString()
                val updatedDate = if (parcel.readInt() != 0) parcel.readDouble() else null
                val updatedDateStr = parcel.readString()
                val slug = parcel.readString()
                // The first int is the presence flag and the second is the hit count, so a stored
                // count of 0 still reads back as 0, not null.
                val hits = if (parcel.readInt() != 0) parcel.readInt() else null
                // Chapters arrive as a flag, then a count, then each chapter in Chapter's own
                // layout, read back in the order they were written.
                val chapters: ArrayList<Chapter>? = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Chapter>(size)
                    repeat(size) {
                        list.add(Chapter.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }

                return Manga(
                    id = id,
                    url = url,
                    mangaSource = mDataSource,
                    title = title,
                    image = image,
                    status = status,
                    description = description,
                    latestChapter = latestChapter,
                    category = category,
                    author = author,
                    artist = artist,
                    createdDate = createdDate,
                    createdDateStr = createdDateStr,
                    updatedDate = updatedDate,
                    updatedDateStr = updatedDateStr,
                    slug = slug,
                    hits = hits,
                    chapters = chapters,
                )
            }

            override fun newArray(size: Int): Array<Manga?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Secondary constructor for list entries. It leaves url, description, latestChapter, artist,
     * the created-date fields, updatedDateStr, hits and chapters null, and uses updateTIme as
     * updatedDate.
     */
    constructor(id: String,
                mDataSource: MangaSource,
                title: String?,
                image: String?,
                author:String?,
                updateTIme: Double?,
                slug:String?,
                status:MangaStatus?,
                category:List<String>?
    )
            : this(
        id,
        null, mDataSource, title, image, status,
        null, null, category, author,
        null, null, null,
        updateTIme, null,
        slug, null,
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty string when updatedDate is null; otherwise it returns TimeUtils' formatting
     * of the value.
     */
    fun getUpdatedTime(): String {
        updatedDate?.let {
            return TimeUtils.getDateTimeFromMilliseconds(it)
        }
        return ""
    }

    fun getImageUrl(): String {
        return ImageUtils.getThumbImageUrl(image, mangaSource)
    }

    /**
     * A null status, or any enum value not listed, falls through to the unknown string. The text
     * comes from the application's resources, so MyApplication.instance() must be available when
     * this runs.
     */
    fun getStatus(): String {
        return when (status) {
            MangaStatus.ONGOING -> {
                MyApplication.instance().getString(R.string.manga_item_ongoing)
            }
            MangaStatus.COMPLETED -> {
                MyApplication.instance().getString(R.string.manga_item_completed)
            }
            MangaStatus.SUSPENDED -> {
                MyApplication.instance().getString(R.string.manga_item_suspended)
            }
            else -> {
                MyApplication.instance().getString(R.string.status_unknown)
            }
        }
    }

    /**
     * Joins the categories with commas and no spaces, so ["Action", "Drama"] gives "Action,Drama".
     * A null or empty list gives null rather than an empty string.
     */
    fun getCategoryStr(): String? {
        var categoryStr: String? = null
        category?.let {
            if (it.isNotEmpty()) {
                categoryStr = ""
                val countCat = it.size
                for (i in it.indices) {
                    categoryStr += it[i]
                    if (i + 1 < countCat) {
                        categoryStr += ","
                    }
                }
            }
        }
        return categoryStr
    }

    /**
     * Linear scan by id. A null or blank id, or a null or empty list, gives null, and when ids
     * repeat the first match wins.
     */
    fun findCurrentChapter(chapterId: String?): Chapter? {
        if (!chapterId.isNullOrBlank() && chapters != null && chapters!!.isNotEmpty()) {
            for (i in chapters!!.indices) {
                if (chapterId == chapters!![i].id) {
                    return chapters!![i]
                }
            }
        }
        return null
    }

    /**
     * Returns the chapter just before the match in list order (index i - 1). A match at index 0
     * has no predecessor, so the scan keeps going and a later duplicate number can still return
     * its predecessor; otherwise the result is null. Unlike the id lookups, a blank but non-empty
     * number is still searched.
     */
    fun findNextChapterByNumber(chapterNumber: String?): Chapter? {
        if (!chapterNumber.isNullOrEmpty() && chapters != null && chapters!!.isNotEmpty()) {
            for (i in chapters!!.indices) {
                if (chapterNumber == chapters!![i].number) {
                    if (i - 1 >= 0) {
                        return chapters!![i - 1]
                    }
                }
            }
            return null
        }
        return null
    }

    /**
     * Same neighbour rule as findNextChapterByNumber, but matched on id. The first match at an
     * index above 0 decides the result.
     */
    fun findNextChapterByChapterId(chapterId: String?): Chapter? {
        if (!chapterId.isNullOrBlank() && chapters != null && chapters!!.isNotEmpty()) {
            for (i in chapters!!.indices) {
                if (chapterId == chapters!![i].id) {
                    if (i - 1 >= 0) {
                        return chapters!![i - 1]
                    }
                }
            }
            return null
        }
        return null
    }

    /**
     * Writes in the order CREATOR reads. Any field added here needs a matching read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(mangaSource.name)
        dest.writeString(title)
        dest.writeString(image)
        //status
        status?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)

        dest.writeString(description)
        latestChapter?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeStringList(category)
        dest.writeString(author)
        dest.writeString(artist)
        createdDate?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(createdDateStr)
        updatedDate?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(updatedDateStr)
        dest.writeString(slug)
        hits?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // The count is written before the chapters so the reader knows how many Chapter records to
        // read. Each chapter is then written with flags 0.
        chapters?.let {
            dest.writeInt(1)

            dest.writeInt(it.size)
            it.forEach { chapter ->
                chapter.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
    }
}
