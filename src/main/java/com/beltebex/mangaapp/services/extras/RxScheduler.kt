/*
 * Shared Rx helpers: compose() transformers that subscribe off the main thread and deliver on it,
 * plus a disposal helper.
 */
package com.beltebex.mangaapp.services.extras

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RxScheduler {
    // Work runs on the io pool, results come back on the main thread.
    fun <T> applyIoSchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like the io variant, but each subscription gets a new thread.
     */
    fun <T> applyNewThreadSchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Null or already-disposed input is ignored, so repeated calls are harmless.
     */
    fun onStop(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
