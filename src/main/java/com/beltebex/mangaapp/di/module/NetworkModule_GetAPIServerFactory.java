/*
 * Builds an APIServer from a Retrofit taken from its provider, through the module's getAPIServer.
 * The static helper turns a null module result into a NullPointerException with a fixed message.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.services.api_config.APIServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAPIServerFactory implements Factory<APIServer> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAPIServerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIServer get() {
    // A Retrofit is requested on every call, and which Retrofit arrives is set by the provider
    // this factory was built with.
    return getAPIServer(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAPIServerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAPIServerFactory(module, retrofitProvider);
  }

  public static APIServer getAPIServer(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getAPIServer(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
