/*
 * Child Dagger graph scoped @RoomScope that adds RoomModule to its parent's bindings and injects
 * one presenter and three controllers.
 */
package com.beltebex.mangaapp.di.component

import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.di.scope.RoomScope
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter

import dagger.Subcomponent

@RoomScope
@Subcomponent(modules = [RoomModule::class])
interface RoomComponent {
    fun inject(chaptersFragmentPresenter: ChaptersFragmentPresenter)
    fun inject(downloadController: DownloadController)
    fun inject(databaseController: DatabaseController)
    fun inject(fileController: FileController)
}
