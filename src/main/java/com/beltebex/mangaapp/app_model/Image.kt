/*
 * Pairs a page title with its url and parcels them as two strings, title first, which CREATOR
 * reads back in the same order.
 */
package com.beltebex.mangaapp.app_model

import android.os.Parcel
import android.os.Parcelable

class Image(val title: String, val url: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Both values are asserted non-null, so a null in either slot throws.
            override fun createFromParcel(source: Parcel): Image {
                val title = source.readString()
                val url = source.readString()
                return Image(
                    title!!,
                    url!!
                )
            }

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }
}
