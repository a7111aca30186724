/*
 * Callback for a single outcome: onSuccess with the value, or onFailure with the error.
 */
package com.beltebex.mangaapp.extras.listener

interface SingleResultListener<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
}
