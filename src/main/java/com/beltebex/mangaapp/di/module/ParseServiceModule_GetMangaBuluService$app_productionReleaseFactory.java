/*
 * Supplies a MangaBuluService straight from the module, with no other dependencies to fetch. The
 * static helper throws a NullPointerException with a fixed message if the module returns null.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.services.parse_service.MangaBuluService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory implements Factory<MangaBuluService> {
  private final ParseServiceModule module;

  public ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory(
      ParseServiceModule module) {
    this.module = module;
  }

  @Override
  public MangaBuluService get() {
    // Because there is no provider to consult, each call goes directly to the module method, and
    // any reuse of the service depends on that method.
    return getMangaBuluService$app_productionRelease(module);
  }

  public static ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory create(
      ParseServiceModule module) {
    return new ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory(module);
  }

  public static MangaBuluService getMangaBuluService$app_productionRelease(
      ParseServiceModule instance) {
    return Preconditions.checkNotNull(instance.getMangaBuluService$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
