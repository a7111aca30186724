/*
 * Creates the ApolloClient by taking the OkHttpClient, the LRU cache factory and the cache key
 * resolver from their providers and passing them to GraphQLModule.provApolloClient. get() routes
 * through the static provApolloClient, so the instance and static paths share one null check,
 * while create() only constructs the factory.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvApolloClientFactory implements Factory<ApolloClient> {
  private final GraphQLModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider;

  private final Provider<CacheKeyResolver> cacheKeyResolverProvider;

  /**
   * Only stores the providers; nothing is built until get() runs.
   */
  public GraphQLModule_ProvApolloClientFactory(GraphQLModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider, Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.lruNormalizedCacheFactoryProvider = lruNormalizedCacheFactoryProvider;
    this.cacheKeyResolverProvider = cacheKeyResolverProvider;
  }

  @Override
  public ApolloClient get() {
    // Each get() asks all three providers again, so whether repeated calls share instances depends
    // on how those providers are scoped.
    return provApolloClient(module, okHttpClientProvider.get(), lruNormalizedCacheFactoryProvider.get(), cacheKeyResolverProvider.get());
  }

  public static GraphQLModule_ProvApolloClientFactory create(GraphQLModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider, Provider<CacheKeyResolver> cacheKeyResolverProvider) {
    return new GraphQLModule_ProvApolloClientFactory(module, okHttpClientProvider, lruNormalizedCacheFactoryProvider, cacheKeyResolverProvider);
  }

  public static ApolloClient provApolloClient(GraphQLModule instance, OkHttpClient okHttpClient, LruNormalizedCacheFactory lruNormalizedCacheFactory, CacheKeyResolver cacheKeyResolver) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null client.
    return Preconditions.checkNotNull(instance.provApolloClient(okHttpClient, lruNormalizedCacheFactory, cacheKeyResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
