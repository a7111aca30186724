/*
 * Supplies the cache key resolver by forwarding each get() to GraphQLModule.provCacheKeyResolver,
 * whose object expression makes a new resolver on every call.
 */
package com.beltebex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.CacheKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvCacheKeyResolverFactory implements Factory<CacheKeyResolver> {
  private final GraphQLModule module;

  public GraphQLModule_ProvCacheKeyResolverFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public CacheKeyResolver get() {
    return provCacheKeyResolver(module);
  }

  public static GraphQLModule_ProvCacheKeyResolverFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvCacheKeyResolverFactory(module);
  }

  public static CacheKeyResolver provCacheKeyResolver(GraphQLModule instance) {
    // A null resolver is rejected with a NullPointerException and the message below.
    return Preconditions.checkNotNull(instance.provCacheKeyResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
