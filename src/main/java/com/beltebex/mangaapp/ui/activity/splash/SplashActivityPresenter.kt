/*
 * Fetches the manga controller through the injected service and stores the result on the
 * application instance. It then tells the listener whether the request succeeded. The inherited
 * disposable holds the live subscription, which the activity disposes on destroy.
 */
package com.beltebex.mangaapp.ui.activity.splash

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.services.api_service.ControllerService
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.model.response.MangaControllerResponse
import com.beltebex.mangaapp.ui.activity.BaseActivityPresenter
import com.orhanobut.logger.Logger

import javax.inject.Inject

class SplashActivityPresenter(var listener: SplashActivityListener) : BaseActivityPresenter() {

    @Inject lateinit var controllerService: ControllerService
    @Inject lateinit var context: Context



    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }


    fun getMangaController() {
       // Disposes any earlier subscription, so repeated calls keep at most one request live.
       RxScheduler.onStop(disposable)
        disposable = controllerService.getMangaController().subscribe({
            saveMangaController(it.data as MangaControllerResponse)
            listener.getMangaControllerSuccess()
        }, {
            // The listener is notified first; the error is logged only when it has a message.
            listener.getMangaControllerFailure()
            it.message?.let {
                Logger.e(it)
            }
        })
    }


    private fun saveMangaController(controllerResponse: MangaControllerResponse) {
        MyApplication.instance().mangaController = controllerResponse
    }

}
