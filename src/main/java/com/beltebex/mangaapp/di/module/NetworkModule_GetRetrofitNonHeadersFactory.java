/*
 * Builds the Retrofit returned by the module's getRetrofitNonHeaders from an OkHttpClient taken
 * from its provider. The static helper throws a NullPointerException with a fixed message on a
 * null result.
 */
package com.beltebex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonHeadersFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_GetRetrofitNonHeadersFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Which OkHttpClient feeds this Retrofit is decided by the provider passed in, not by this
    // factory.
    return getRetrofitNonHeaders(module, okHttpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitNonHeadersFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_GetRetrofitNonHeadersFactory(module, okHttpClientProvider);
  }

  public static Retrofit getRetrofitNonHeaders(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.getRetrofitNonHeaders(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
