/*
 * Gson-mapped lists of MangaEnable entries for each of three sources, plus a list of integer
 * version codes, read from snake_case keys.
 */
package com.beltebex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangaLegal(
    @SerializedName("version_code_apply")
    @Expose
    var versionCodeApply: List<Int>,

    @SerializedName("manga_inn")
    @Expose
    var mangaInn: List<MangaEnable>,

    @SerializedName("manga_hub")
    @Expose
    var mangaHub: List<MangaEnable>,

    @SerializedName("manga_bulu")
    @Expose
    var mangaBulu: List<MangaEnable>
)
