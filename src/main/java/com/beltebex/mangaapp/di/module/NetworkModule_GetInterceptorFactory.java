/*
 * Supplies the HttpLogInterceptor by forwarding get() to NetworkModule.getInterceptor, which makes
 * a new interceptor on each call; both OkHttpClient builders in NetworkModule take one as a
 * parameter.
 */
package com.beltebex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetInterceptorFactory implements Factory<HttpLogInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLogInterceptor get() {
    return getInterceptor(module);
  }

  public static NetworkModule_GetInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_GetInterceptorFactory(module);
  }

  public static HttpLogInterceptor getInterceptor(NetworkModule instance) {
    // A null interceptor is refused with a NullPointerException.
    return Preconditions.checkNotNull(instance.getInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
