/*
 * Supplies the Apollo LRU normalized cache factory; get() forwards to
 * GraphQLModule.provLruNormalizedCacheFactory, which creates a new factory with a 10 MiB limit
 * each time it runs.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvLruNormalizedCacheFactoryFactory implements Factory<LruNormalizedCacheFactory> {
  private final GraphQLModule module;

  public GraphQLModule_ProvLruNormalizedCacheFactoryFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public LruNormalizedCacheFactory get() {
    return provLruNormalizedCacheFactory(module);
  }

  public static GraphQLModule_ProvLruNormalizedCacheFactoryFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvLruNormalizedCacheFactoryFactory(module);
  }

  public static LruNormalizedCacheFactory provLruNormalizedCacheFactory(GraphQLModule instance) {
    // A null result throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provLruNormalizedCacheFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
