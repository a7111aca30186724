/*
 * Supplies a ControllerService by taking an APIServer from its provider and handing it to the
 * module's method. The static helper does the same work without a factory instance and throws a
 * NullPointerException with a fixed message if the module returns null. create only wraps the
 * constructor.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.services.api_config.APIServer;
import com.beltebex.mangaapp.services.api_service.ControllerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetControllerService$app_productionReleaseFactory implements Factory<ControllerService> {
  private final APIServiceModule module;

  private final Provider<APIServer> apiServerProvider;

  public APIServiceModule_GetControllerService$app_productionReleaseFactory(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    this.module = module;
    this.apiServerProvider = apiServerProvider;
  }

  @Override
  public ControllerService get() {
    // An APIServer is requested on every call, so whether instances are shared is decided by how
    // apiServerProvider scopes them.
    return getControllerService$app_productionRelease(module, apiServerProvider.get());
  }

  public static APIServiceModule_GetControllerService$app_productionReleaseFactory create(APIServiceModule module,
      Provider<APIServer> apiServerProvider) {
    return new APIServiceModule_GetControllerService$app_productionReleaseFactory(module, apiServerProvider);
  }

  public static ControllerService getControllerService$app_productionRelease(APIServiceModule instance,
      APIServer apiServer) {
    return Preconditions.checkNotNull(instance.getControllerService$app_productionRelease(apiServer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
