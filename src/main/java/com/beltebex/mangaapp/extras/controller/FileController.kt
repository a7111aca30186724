/*
 * Keeps a folder of cached chapter images and can list, delete, measure and move its files. The
 * folder path is read from Hawk under the download-location key, or else taken from a folder
 * inside the app cache directory. The single shared instance is built lazily through HOLDER. Its
 * init injects the context first, because the default path and the later size formatting both need
 * it. Image entries are passed around as paths relative to imageCachePath: getImagesCache produces
 * them and deleteImageFile joins them back by plain string concatenation.
 */
package com.beltebex.mangaapp.extras.controller

import android.content.Context
import android.text.format.Formatter
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import javax.inject.Inject
import kotlin.io.walkTopDown

class FileController {

    @Inject
    lateinit var context: Context

    /**
     * Set once in init and not changed by the shown code, so changeLocation does not repoint it.
     */
    var imageCachePath: String

    companion object {
        const val FOLDER_NAME = "chapter_images"
        val instance: FileController by lazy {
            HOLDER.INSTANCE
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
        imageCachePath = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value, "")
        if(imageCachePath.isEmpty()) {
            imageCachePath = getDefaultLocation()
        }
        val dir = File(imageCachePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    /**
     * walkTopDown also yields the folder itself and every subfolder, not only files. With the
     * default path ending in '/', a file at '<cache>/chapter_images/12/p1.jpg' comes back as
     * '12/p1.jpg'.
     */
    fun getImagesCache() : MutableList<String> {
        val list = mutableListOf<String>()
        val imageFolder = File(imageCachePath)
        for (file in imageFolder.walkTopDown()) {
            if(file.path.contains(imageCachePath)) {
                val newPath = file.path.substring(imageCachePath.length)
                list.add(newPath)
            }
        }
        return list
    }

    /**
     * Removes the folder itself as well, and only init creates it, so it stays missing for the
     * rest of this instance's life.
     */
    fun deleteAllImageFiles() {
        val imageFolder = File(imageCachePath)
        if(imageFolder.exists()) {
            imageFolder.deleteRecursively()
        }
    }

    /**
     * Each entry must be relative, in the form getImagesCache returns. Missing files are skipped,
     * and a folder entry is removed only when it is empty, as File.delete requires.
     */
    fun deleteImageFile(imageFiles: List<String>) {
        for(imagePath in imageFiles) {
            val file = File("$imageCachePath$imagePath")
            if(file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Sums the whole cache directory, which also holds the image folder when the default location
     * is used. The byte total is then formatted as a short, locale-aware string such as '12 MB'.
     */
    fun getCacheSize() : String {
        var totalSize = 0L
        val internalFiles = context.cacheDir
        internalFiles.walkTopDown().forEach { file ->
            totalSize += file.length()
        }
        return Formatter.formatShortFileSize(context, totalSize)
    }

    fun getCacheImageSize() : String {
        var totalSize = 0L
        val internalFiles = File(imageCachePath)
        internalFiles.walkTopDown().forEach { file ->
            totalSize += file.length()
        }
        return Formatter.formatShortFileSize(context, totalSize)
    }

    /**
     * Starts the move on the IO scheduler and returns at once. The result is discarded, and
     * nothing tells the caller when the move ends.
     */
    fun changeLocation(source: String, target: String) {
        Single.fromCallable{
            moveFileOrDirectory(source, target)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Rebuilds the source under the target by its name: moving '/a/chapter_images' to '/b' puts
     * '/a/chapter_images/3/p.jpg' at '/b/chapter_images/3/p.jpg'. Each recursive call catches its
     * own exception, so one failed entry does not stop its siblings. Only files are deleted, so
     * the emptied source folders remain.
     */
    private fun moveFileOrDirectory(srcDir: String, dstDir: String) {
        try {
            val src = File(srcDir)
            val dst = File(dstDir, src.name)
            if (src.isDirectory) {
                val files = src.list()
                for (file in files) {
                    moveFileOrDirectory(File(src, file).path, dst.path)
                }
            } else {
                moveFile(src, dst)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * FileOutputStream truncates an existing destination, so a file with the same name is
     * overwritten by a single transferFrom of the source's full size.
     */
    private fun moveFile(sourceFile: File, destFile: File) {
        if (!destFile.parentFile.exists()) {
            destFile.parentFile.mkdirs()
        }

        if (!destFile.exists()) {
            destFile.createNewFile()
        }

        var source: FileChannel? = null
        var destination: FileChannel? = null

        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            destination!!.transferFrom(source, 0, source!!.size())
        } finally {
            source?.close()
            destination?.close()
        }
        // Reached only when the copy succeeded, so a failed copy keeps the source.
        sourceFile.delete()
    }

    /**
     * The trailing '/' lets relative entries be joined back onto the path without adding a
     * separator.
     */
    fun getDefaultLocation() : String {
        return String.format("%s/%s/", context.cacheDir, FOLDER_NAME)
    }

    /**
     * Holds the one instance; creating it runs init, with its injection and folder creation.
     */
    private object HOLDER {
        val INSTANCE = FileController()
    }
}
