/*
 * Fills the three service fields of a LatestMangaFragmentPresenter from javax.inject providers.
 * One Provider per service is kept from the constructor or from create. injectMembers takes a
 * value from each provider and assigns it through the static inject methods, in the order hub,
 * inn, bulu. Those static methods can also set a single field on their own.
 */
package com.beltebex.mangaapp.ui.fragment.latest_manga;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestMangaFragmentPresenter_MembersInjector implements MembersInjector<LatestMangaFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  public LatestMangaFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<LatestMangaFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new LatestMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(LatestMangaFragmentPresenter instance) {
    // What each get() returns, a shared or a fresh service, is decided by the provider's binding
    // and not here.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * This is a direct field write, so the presenter's field must be reachable from this package.
   */
  public static void injectMangaHubService(LatestMangaFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(LatestMangaFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(LatestMangaFragmentPresenter instance, MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
