/*
 * Chapter of a manga from one source that can travel in a Parcel. Because it is a data class, two
 * chapters are equal when all eight constructor properties match. The nullable date goes into the
 * parcel as an int flag, followed by the double only when a date is present.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.model.BaseModel

/**
 * date is epoch milliseconds; dateStr is the raw date text of the scraped sources, shown when
 * date is null.
 */
data class Chapter(
    var id: String,
    var url: String?,
    var title: String?,
    var date: Double? = null,
    var dateStr: String?,
    var number: String = "",
    var slug: String,
    var mangaSource: MangaSource
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = object : Parcelable.Creator<Chapter> {
            override fun createFromParcel(parcel: Parcel): Chapter {
                val id = parcel.readString()!!
                val url = parcel.readString()
                val title = parcel.readString()
                // Flag 1 means a double follows; flag 0 means the date was null and nothing else
                // was written for it.
                val date = if (parcel.readInt() != 0) parcel.readDouble() else null
                // dateStr may come back null; number, slug and the source name are asserted
                // non-null.
                return Chapter(
                    id, url, title, date,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MangaSource.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // Same order as createFromParcel reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(title)
        // For example, date 5.0 writes int 1 and then 5.0, while a null date writes only int 0.
        date?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dateStr)
        parcel.writeString(number)
        parcel.writeString(slug)
        parcel.writeString(mangaSource.name)
    }
}
