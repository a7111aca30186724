/*
 * Error consumer for the cache-clearing task: it passes the throwable and the stored context to
 * ErrorHandler.showError.
 */
package com.beltebex.mangaapp.ui.fragment.setting

import android.content.Context
import com.beltebex.mangaapp.services.extras.ErrorHandler
import io.reactivex.functions.Consumer

class ClearLocalCacheError(private val context: Context) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ErrorHandler.showError(throwable, context)
    }
}
