/*
 * Builds an OkHttpClient from two injected parts, a Cache and an HttpLogInterceptor, passing both
 * to the module's provideOkHttpClient method. get pulls one value from each provider per call. The
 * static helper throws a NullPointerException with a fixed message if the module returns null.
 */
package com.beltebex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLogInterceptor> httpLogInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HttpLogInterceptor> httpLogInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLogInterceptorProvider = httpLogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache provider is always asked before the
    // interceptor provider, and a failure in the cache provider stops the call before the
    // interceptor is requested.
    return provideOkHttpClient$app_productionRelease(module, cacheProvider.get(), httpLogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<HttpLogInterceptor> httpLogInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(module, cacheProvider, httpLogInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_productionRelease(NetworkModule instance,
      Cache cache, HttpLogInterceptor httpLogInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_productionRelease(cache, httpLogInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
