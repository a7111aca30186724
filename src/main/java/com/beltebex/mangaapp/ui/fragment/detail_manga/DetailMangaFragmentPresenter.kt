/*
 * Loads the full details of one manga from the source service that matches its mangaSource, and
 * reports progress, the result or any error back through the listener. The application component
 * fills the three service fields in initInject. getMangaDetails checks connectivity, shows
 * progress and cancels the earlier request held in the inherited disposable. It then subscribes to
 * the chosen service's stream.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga

import android.content.Context

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.extras.ErrorHandler
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.graphql_service.MangaHubService
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService
import com.beltebex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.beltebex.mangaapp.utils.NetworkUtils
import com.beltebex.mangaapp.utils.SnackBarUtils

import javax.inject.Inject

class DetailMangaFragmentPresenter(
  val listener: DetailMangaFragmentListener,
  var context: Context?
) : BaseFragmentPresenter() {
  @Inject
  lateinit var mangaInnService: MangaInnService
  @Inject
  lateinit var mangaBuluService: MangaBuluService
  @Inject
  lateinit var mangaHubService: MangaHubService

  override fun initInject() {
    MyApplication.instance().getAppComponent().inject(this)
  }

  fun getMangaDetails(manga: Manga) {
    // With no network only a snackbar appears: progress is not shown and no request is started or
    // cancelled.
    if (!NetworkUtils.isInternetAvailable(context)) {
      SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
    } else {
      listener.showProgress()
      // Hands the previous request's disposable to RxScheduler.onStop before the field is
      // overwritten below, so a repeated call does not leave the earlier subscription
      // unreferenced.
      RxScheduler.onStop(disposable)
      // A source other than the three listed starts no request.
      when (manga.mangaSource) {
        MangaSource.MangaBulu -> {
          // doOnTerminate fires on both success and error, so hideProgress always follows the
          // showProgress above once the stream ends.
          disposable =
            mangaBuluService.getMangaDetails(manga)
              .doOnTerminate { listener.hideProgress() }
              .subscribe({ m -> listener.onGetMangaDetailsSuccess(m) }, { e ->
                ErrorHandler.showError(e, context)
              })
        }
        MangaSource.MangaHub -> {
          // This service is queried by id alone, while the other two receive the whole Manga
          // object.
          disposable =
            mangaHubService.getMangaDetails(manga.id)
              .doOnTerminate { listener.hideProgress() }
              .subscribe({ m -> listener.onGetMangaDetailsSuccess(m) }, { e ->
                ErrorHandler.showError(e, context)
              })
        }
        MangaSource.MangaInn -> {
          disposable =
            mangaInnService.getMangaDetails(manga)
              .doOnTerminate { listener.hideProgress() }
              .subscribe({ m -> listener.onGetMangaDetailsSuccess(m) }, { e ->
                ErrorHandler.showError(e, context)
              })
        }
        else -> {
        }
      }
    }
  }
}
