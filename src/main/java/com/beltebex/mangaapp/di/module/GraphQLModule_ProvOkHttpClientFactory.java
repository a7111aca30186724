/*
 * Supplies the "graphql" OkHttpClient by calling GraphQLModule.provOkHttpClient, which builds a
 * default client with no interceptors and no HTTP cache on each call.
 */
package com.beltebex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvOkHttpClientFactory implements Factory<OkHttpClient> {
  private final GraphQLModule module;

  public GraphQLModule_ProvOkHttpClientFactory(GraphQLModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provOkHttpClient(module);
  }

  public static GraphQLModule_ProvOkHttpClientFactory create(GraphQLModule module) {
    return new GraphQLModule_ProvOkHttpClientFactory(module);
  }

  public static OkHttpClient provOkHttpClient(GraphQLModule instance) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
