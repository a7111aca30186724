/*
 * One title paired with its id.
 */
package com.beltebex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangaEnable(
    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("id", alternate = ["slug"])
    @Expose
    val id: String
)
