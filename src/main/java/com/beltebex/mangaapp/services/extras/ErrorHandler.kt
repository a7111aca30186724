package com.beltebex.mangaapp.services.extras

import android.content.Context
import com.beltebex.mangaapp.utils.SnackBarUtils
import com.orhanobut.logger.Logger

object ErrorHandler {
    /**
     * Logs the error and shows its message: a Snackbar on an Activity, a Toast on any other
     * context (e.g. the application). A null context shows nothing.
     */
    fun showError(throwable: Throwable, context: Context?) {
        Logger.e(throwable, "showError")
        SnackBarUtils.show(context, throwable.message ?: throwable.toString(), false)
    }
}
