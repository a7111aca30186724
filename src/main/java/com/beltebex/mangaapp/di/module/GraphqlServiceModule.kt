/*
 * Exposes MangaHubService as a singleton wrapped around the ApolloClient from GraphQLModule, so
 * the service reuses that client and its normalized cache.
 */
package com.beltebex.mangaapp.di.module

import com.apollographql.apollo.ApolloClient
import com.beltebex.mangaapp.services.graphql_service.MangaHubService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GraphqlServiceModule {
    @Singleton
    @Provides
    internal fun getMangaHubService(apolloClient: ApolloClient): MangaHubService {
        return MangaHubService(apolloClient)
    }
}
