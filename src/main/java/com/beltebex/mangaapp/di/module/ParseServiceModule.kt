/*
 * Provides the two parsing services as singletons: MangaInnService is built on the MangaInnServer
 * Retrofit interface from NetworkModule, while MangaBuluService is created with no dependencies.
 */
package com.beltebex.mangaapp.di.module

import com.beltebex.mangaapp.services.api_config.MangaInnServer
import com.beltebex.mangaapp.services.parse_service.MangaBuluService
import com.beltebex.mangaapp.services.parse_service.MangaInnService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ParseServiceModule {
    @Singleton
    @Provides
    internal fun getMangaInnService(mangaInnServer: MangaInnServer): MangaInnService {
        return MangaInnService(mangaInnServer)
    }

    @Singleton
    @Provides
    internal fun getMangaBuluService(): MangaBuluService {
        return MangaBuluService()
    }
}
