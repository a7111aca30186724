/*
 * Declares a Dagger graph built from six modules and scoped @Singleton, so bindings marked
 * @Singleton are created once per component instance. Each inject method fills the @Inject members
 * of the object passed in; the targets are presenters, a controller and the application object.
 * plusRoomComponent opens a child graph that adds RoomModule and can also use everything provided
 * here. Because AppModule takes an Application in its constructor, an instance of it must be given
 * to the component when it is built, before any inject call.
 */
package com.beltebex.mangaapp.di.component

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.di.module.APIServiceModule
import com.beltebex.mangaapp.di.module.AppModule
import com.beltebex.mangaapp.di.module.GraphQLModule
import com.beltebex.mangaapp.di.module.GraphqlServiceModule
import com.beltebex.mangaapp.di.module.NetworkModule
import com.beltebex.mangaapp.di.module.ParseServiceModule
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.controller.NotificationController
import com.beltebex.mangaapp.ui.activity.splash.SplashActivityPresenter
import com.beltebex.mangaapp.ui.activity.tour.TourActivityPresenter
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.category.CategoryFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.download.DownloadFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.history.HistoryFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.popular.PopularFragmentPresenter
import com.beltebex.mangaapp.ui.fragment.search.SearchFragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, APIServiceModule::class, GraphQLModule::class,
    GraphqlServiceModule::class, ParseServiceModule::class])
interface AppComponent {
    /**
     * Each overload is chosen by the static type of its argument. Passing a subclass injects only
     * the members that the declared type and its supertypes know about.
     */
    fun inject(splashActivityPresenter: SplashActivityPresenter)
    fun inject(tourActivityPresenter: TourActivityPresenter)
    fun inject(homeFragmentPresenter: HomeFragmentPresenter)
    fun inject(latestMangaFragmentPresenter: LatestMangaFragmentPresenter)
    fun inject(newestMangaFragmentPresenter: NewestMangaFragmentPresenter)
    fun inject(searchFragmentPresenter: SearchFragmentPresenter)
    fun inject(detailMangaFragmentPresenter: DetailMangaFragmentPresenter)
    fun inject(contentViewerFragmentPresenter: ContentViewerFragmentPresenter)
    fun inject(popularFragmentPresenter: PopularFragmentPresenter)
    fun inject(categoryFragmentPresenter: CategoryFragmentPresenter)
    fun inject(categoryDetailsFragmentPresenter: CategoryDetailsFragmentPresenter)
    fun inject(allMangaFragmentPresenter: AllMangaFragmentPresenter)
    fun inject(completedMangaFragmentPresenter: CompletedMangaFragmentPresenter)
    fun inject(historyFragmentPresenter: HistoryFragmentPresenter)
    fun inject(downloadFragmentPresenter: DownloadFragmentPresenter)
    fun inject(downloadChapterFragmentPresenter: DownloadChapterFragmentPresenter)
    fun inject(notificationController: NotificationController)
    fun inject(myApplication: MyApplication)
    fun plusRoomComponent(roomModule: RoomModule): RoomComponent
}
