/*
 * Gson-mapped on/off flag for each of three sources, under the same keys that MangaLegal uses for
 * its title lists.
 */
package com.beltebex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangaSourceControl(
    @SerializedName("manga_inn")
    @Expose
    var mangaInn: Boolean,

    @SerializedName("manga_hub")
    @Expose
    var mangaHub: Boolean,

    @SerializedName("manga_bulu")
    @Expose
    var mangaBulu: Boolean
)
