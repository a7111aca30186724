/*
 * Supplies one ControllerService per Singleton component, built around the APIServer that the
 * graph provides.
 */
package com.beltebex.mangaapp.di.module

import com.beltebex.mangaapp.services.api_config.APIServer
import com.beltebex.mangaapp.services.api_service.ControllerService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class APIServiceModule {
    /**
     * APIServer must be obtainable from the same graph, or the component will not build.
     */
    @Singleton
    @Provides
    internal fun getControllerService(apiServer: APIServer): ControllerService {
        return ControllerService(apiServer)
    }
}
