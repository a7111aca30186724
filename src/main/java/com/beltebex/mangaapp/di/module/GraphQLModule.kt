/*
 * Supplies the GraphQL stack as singletons: an OkHttpClient named "graphql", an in-memory LRU
 * normalized cache factory and a cache key resolver, all of which feed provApolloClient to build
 * the ApolloClient. The name qualifier keeps this plain client apart from the unnamed and "cached"
 * clients that NetworkModule provides.
 */
package com.beltebex.mangaapp.di.module

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class GraphQLModule {
    @Singleton
    @Provides
    @Named("graphql")
    fun provOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    @Singleton
    @Provides
    fun provLruNormalizedCacheFactory(): LruNormalizedCacheFactory {
        // 10L * 1024 * 1024 is 10,485,760 bytes, a 10 MiB limit; the L makes the product a Long
        // from the first multiplication.
        return LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(10L * 1024 * 1024).build())
    }

    @Singleton
    @Provides
    fun provCacheKeyResolver(): CacheKeyResolver {
        // Both overrides return NO_KEY, so records get no id-based key and the normalized cache
        // falls back to keys built from each field's path in the response.
        return object : CacheKeyResolver() {
            override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey = CacheKey.NO_KEY

            override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY
        }
    }

    @Singleton
    @Provides
    fun provApolloClient(
        @Named("graphql") okHttpClient: OkHttpClient,
        lruNormalizedCacheFactory: LruNormalizedCacheFactory,
        cacheKeyResolver: CacheKeyResolver
    ): ApolloClient {
        return ApolloClient.builder()
            .serverUrl("https://api.mghubcdn.com/graphql")
            .okHttpClient(okHttpClient)
            .normalizedCache(lruNormalizedCacheFactory, cacheKeyResolver)
            .build()
    }
}
