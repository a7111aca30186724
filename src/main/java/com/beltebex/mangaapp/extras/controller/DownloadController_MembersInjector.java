/*
 * Fills the five dependency fields of a DownloadController in place, using Providers held since
 * construction. A caller builds the injector with create or the constructor, then calls
 * injectMembers on a controller that already exists. Each provider's get result goes to the
 * matching static inject method, which writes it straight into the controller's field. The static
 * methods can also be called alone to set one field, and no argument is ever checked for null.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadController_MembersInjector implements MembersInjector<DownloadController> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public DownloadController_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider, Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  /**
   * Does nothing beyond the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<DownloadController> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider, Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DownloadController_MembersInjector(compositeDisposableProvider, contextProvider, mangaInnServiceProvider, mangaHubServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * Calls get on each provider once per call, in the order below, so each controller receives
   * whatever each provider returns at that moment. If a get throws, fields written before it stay
   * set and later ones keep their old values.
   */
  @Override
  public void injectMembers(DownloadController instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectContext(instance, contextProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Plain field write: a null instance throws NullPointerException, a null value is stored as is,
   * and the field must be visible from this package.
   */
  public static void injectCompositeDisposable(DownloadController instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectContext(DownloadController instance, Context context) {
    instance.context = context;
  }

  public static void injectMangaInnService(DownloadController instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaHubService(DownloadController instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaBuluService(DownloadController instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
