/*
 * Groups two private image constants with a method that receives a context, an identifier, an
 * image file and a listener for a file result.
 */
package com.beltebex.mangaapp.utils

import android.content.Context
import com.beltebex.mangaapp.extras.listener.SingleResultListener
import java.io.File

object FileUtils {
    private const val IMAGE_SIZE = 1080
    private const val IMAGE_QUALITY = 80

    fun convertImageToSmallSize(
        context: Context,
        generalId:String,
        imageFile: File,
        listener: SingleResultListener<File>
    ) {
    }

}
