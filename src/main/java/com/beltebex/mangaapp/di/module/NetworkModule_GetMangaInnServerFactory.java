/*
 * Builds a MangaInnServer from a Retrofit taken from its provider, through the module's
 * getMangaInnServer. The static helper turns a null module result into a NullPointerException with
 * a fixed message.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.services.api_config.MangaInnServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetMangaInnServerFactory implements Factory<MangaInnServer> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetMangaInnServerFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MangaInnServer get() {
    // The Retrofit comes from whichever provider was given to the constructor or create, so this
    // factory alone does not fix which Retrofit configuration the server uses.
    return getMangaInnServer(module, retrofitProvider.get());
  }

  public static NetworkModule_GetMangaInnServerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetMangaInnServerFactory(module, retrofitProvider);
  }

  public static MangaInnServer getMangaInnServer(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getMangaInnServer(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
