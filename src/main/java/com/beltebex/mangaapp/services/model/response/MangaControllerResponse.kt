/*
 * Gson-mapped controller payload: a newest version number, on/off flags per source in
 * MangaSourceControl, and title lists per source in MangaLegal.
 */
package com.beltebex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MangaControllerResponse(
    @SerializedName("newest_version")
    @Expose
    var newestVersion: Int,

    @SerializedName("manga_source_control")
    @Expose
    var mangaSourceControl: MangaSourceControl,

    @SerializedName("manga_legal")
    @Expose
    var mangaLegal: MangaLegal
)
