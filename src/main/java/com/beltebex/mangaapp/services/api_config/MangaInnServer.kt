package com.beltebex.mangaapp.services.api_config

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface MangaInnServer {

    /**
     * The answer is the HTML list markup, read as a plain String.
     */
    @FormUrlEncoded
    @POST
    fun searchManga(
        @Url url: String,
        @Field("text") searchText: String,
        @Field("type") type: String,
        @Field("status") status: String
    ): Observable<String>
}
