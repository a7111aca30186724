/*
 * Builds the REST side: one HttpLogInterceptor goes into two OkHttpClients, an unnamed one and a
 * "cached" one with an injected okhttp3 Cache, and buildRetrofit turns them into three Retrofit
 * singletons. APIServer and MangaInnServer are both created from the unqualified Retrofit, so they
 * use the uncached client.
 */
package com.beltebex.mangaapp.di.module

import com.beltebex.mangaapp.services.api_config.APIServer
import com.beltebex.mangaapp.services.api_config.MangaInnServer
import com.halcyon.logger.HttpLogInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {
    /**
     * Both servers call absolute URLs, so the base URL is only a default. Scalars comes first so
     * that String bodies are not handed to Gson.
     */
    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // create() with no scheduler makes each call run synchronously on whatever thread
        // subscribes, so callers pick the thread with subscribeOn.
        return Retrofit.Builder()
            .baseUrl("https://www.mangainn.net/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun getInterceptor(): HttpLogInterceptor {
        return HttpLogInterceptor()
    }

    @Singleton
    @Provides
    fun getOkHttpClient(httpLogInterceptor: HttpLogInterceptor): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(httpLogInterceptor).build()
    }

    @Singleton
    @Provides
    @Named("cached")
    internal fun provideOkHttpClient(cache: Cache, httpLogInterceptor: HttpLogInterceptor): OkHttpClient {
        // The logger is added as an application interceptor, so it still sees responses that the
        // Cache answers without a network call.
        return OkHttpClient.Builder().cache(cache).addInterceptor(httpLogInterceptor).build()
    }

    @Singleton
    @Provides
    fun getRetrofitNonCached(okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(okHttpClient)
    }

    @Singleton
    @Provides
    @Named("non_headers")
    fun getRetrofitNonHeaders(okHttpClient: OkHttpClient): Retrofit {
        // Same unnamed client and same builder as getRetrofitNonCached, so the two Retrofits
        // differ only in their qualifier.
        return buildRetrofit(okHttpClient)
    }

    @Singleton
    @Provides
    @Named("cached")
    fun getRetrofitWithCached(@Named("cached") okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(okHttpClient)
    }

    @Singleton
    @Provides
    fun getAPIServer(retrofit: Retrofit): APIServer {
        return retrofit.create(APIServer::class.java)
    }

    @Singleton
    @Provides
    fun getMangaInnServer(retrofit: Retrofit): MangaInnServer {
        // Reads the unqualified Retrofit, not the "cached" one, so MangaInnServer responses bypass
        // the disk cache.
        return retrofit.create(MangaInnServer::class.java)
    }
}
