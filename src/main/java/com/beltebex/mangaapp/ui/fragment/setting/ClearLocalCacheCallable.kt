package com.beltebex.mangaapp.ui.fragment.setting

import android.content.Context
import com.beltebex.mangaapp.extras.controller.FileController
import java.io.File
import java.util.concurrent.Callable

/**
 * Deletes everything in the app's cache folder except the downloaded images, which may live
 * there (the default download location is cacheDir/chapter_images/).
 */
class ClearLocalCacheCallable(private val context: Context) : Callable<Boolean> {
    override fun call(): Boolean {
        clear(context.cacheDir.absoluteFile, File(FileController.instance.imageCachePath).absoluteFile)
        return true
    }

    private fun clear(dir: File, keep: File) {
        dir.listFiles()?.forEach {
            when {
                it == keep -> {}
                keep.startsWith(it) -> clear(it, keep)
                else -> it.deleteRecursively()
            }
        }
    }
}
