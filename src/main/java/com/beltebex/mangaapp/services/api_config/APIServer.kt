/*
 * Declares a Retrofit GET endpoint whose full URL is supplied on each call. The controller
 * response is returned as an RxJava Observable.
 */
package com.beltebex.mangaapp.services.api_config

import com.beltebex.mangaapp.services.model.ResponseModel
import com.beltebex.mangaapp.services.model.response.MangaControllerResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface APIServer {

    @GET
    fun getFilterMangas(
        @Url url: String
    ): Observable<ResponseModel<MangaControllerResponse>>
}
