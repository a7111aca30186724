/*
 * Genre entry that pairs a display title and an optional image with its source and the key sent to
 * that source, and can travel in a Parcel. The creator reads four strings in the same order
 * writeToParcel writes them, with the source stored as its enum name.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.model.BaseModel

/**
 * id is the genre key sent to the source (the MangaHub genre slug).
 */
class Category(
    var title: String,
    var image: String?,
    var mangaSource: MangaSource,
    var id: String
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // Only image may be null; a null title, source name or id fails the !! assertion, and
            // valueOf throws on an unknown name.
            override fun createFromParcel(parcel: Parcel) = Category(
                parcel.readString()!!,
                parcel.readString(),
                MangaSource.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(mangaSource.name)
        parcel.writeString(id)
    }
}
