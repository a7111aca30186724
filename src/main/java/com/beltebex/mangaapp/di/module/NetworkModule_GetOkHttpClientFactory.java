/*
 * Builds an OkHttpClient from an HttpLogInterceptor taken from its provider, through the module's
 * getOkHttpClient. The static helper throws a NullPointerException with a fixed message when the
 * module returns null, so get never hands back null.
 */
package com.beltebex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module,
      Provider<HttpLogInterceptor> httpLogInterceptorProvider) {
    this.module = module;
    this.httpLogInterceptorProvider = httpLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new interceptor is requested per call, and reuse depends on the provider's scoping.
    return getOkHttpClient(module, httpLogInterceptorProvider.get());
  }

  public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLogInterceptor> httpLogInterceptorProvider) {
    return new NetworkModule_GetOkHttpClientFactory(module, httpLogInterceptorProvider);
  }

  public static OkHttpClient getOkHttpClient(NetworkModule instance,
      HttpLogInterceptor httpLogInterceptor) {
    return Preconditions.checkNotNull(instance.getOkHttpClient(httpLogInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
