/*
 * Fetches the controller configuration through APIServer from a fixed URL and composes it with
 * RxScheduler's IO schedulers. The request runs only when the returned Observable is subscribed.
 */
package com.beltebex.mangaapp.services.api_service

import com.beltebex.mangaapp.services.api_config.APIServer
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.model.ResponseModel
import com.beltebex.mangaapp.services.model.response.MangaControllerResponse

import io.reactivex.Observable

class ControllerService(private val apiServer: APIServer) {

    fun getMangaController(
    ): Observable<ResponseModel<MangaControllerResponse>> {
        val url = "https://controller.example/manga_app_controller.json"
        return apiServer.getFilterMangas(url).compose(RxScheduler.applyIoSchedulers())
    }
}
