// Stands in for com.halcyon.logger.HttpLogInterceptor: an OkHttp interceptor that logs each call.
package com.halcyon.logger

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("HttpLogInterceptor", "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Log.d("HttpLogInterceptor", "<-- ${response.code()} ${request.url()}")
        return response
    }
}
