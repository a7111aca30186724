/*
 * Supplies a MangaInnService by taking a MangaInnServer from its provider and passing it to the
 * module's method. The static helper throws a NullPointerException with a fixed message if the
 * module returns null, and create only wraps the constructor.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.services.api_config.MangaInnServer;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParseServiceModule_GetMangaInnService$app_productionReleaseFactory implements Factory<MangaInnService> {
  private final ParseServiceModule module;

  /**
   * Despite the field name, this provider yields a MangaInnServer rather than an APIServer.
   */
  private final Provider<MangaInnServer> apiServerProvider;

  public ParseServiceModule_GetMangaInnService$app_productionReleaseFactory(
      ParseServiceModule module, Provider<MangaInnServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public MangaInnService get() {
    // A MangaInnServer is requested on every call, so sharing is governed by that provider's
    // scoping.
    return getMangaInnService$app_productionRelease(module, apiServerProvider.get());
  }

  public static ParseServiceModule_GetMangaInnService$app_productionReleaseFactory create(
      ParseServiceModule module, Provider<MangaInnServer> apiServerProvider) {
    return new ParseServiceModule_GetMangaInnService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static MangaInnService getMangaInnService$app_productionRelease(ParseServiceModule instance,
      MangaInnServer apiServer) {
    return Preconditions.checkNotNull(instance.getMangaInnService$app_productionRelease(apiServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
