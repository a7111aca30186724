/*
 * Sets a SplashActivityPresenter's controllerService and context fields from two Providers, which
 * are queried only when injectMembers runs on an existing presenter. Each static inject method
 * writes one field and can be called on its own.
 */
package com.beltebex.mangaapp.ui.activity.splash;

import android.content.Context;

import com.beltebex.mangaapp.services.api_service.ControllerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityPresenter_MembersInjector implements MembersInjector<SplashActivityPresenter> {
  private final Provider<ControllerService> controllerServiceProvider;

  private final Provider<Context> contextProvider;

  public SplashActivityPresenter_MembersInjector(Provider<ControllerService> controllerServiceProvider,
      Provider<Context> contextProvider) {
    this.controllerServiceProvider = controllerServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SplashActivityPresenter> create(
      Provider<ControllerService> controllerServiceProvider, Provider<Context> contextProvider) {
    return new SplashActivityPresenter_MembersInjector(controllerServiceProvider, contextProvider);
  }

  /**
   * The service is fetched and written before the context, so if its get throws, neither field is
   * touched.
   */
  @Override
  public void injectMembers(SplashActivityPresenter instance) {
    injectControllerService(instance, controllerServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct field write with no check; a null presenter throws NullPointerException.
   */
  public static void injectControllerService(SplashActivityPresenter instance,
      ControllerService controllerService) {
    instance.controllerService = controllerService;
  }

  public static void injectContext(SplashActivityPresenter instance, Context context) {
    instance.context = context;
  }
}
