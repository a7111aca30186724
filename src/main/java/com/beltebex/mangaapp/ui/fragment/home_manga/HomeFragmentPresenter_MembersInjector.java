/*
 * Fills the three service fields of a HomeFragmentPresenter from javax.inject providers. The
 * constructor, or create, keeps one Provider per service. injectMembers asks each provider for a
 * value and writes it into the matching field through the static inject methods, in the order hub,
 * inn, bulu. The static methods also let a caller set a single field directly.
 */
package com.beltebex.mangaapp.ui.fragment.home_manga;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  public HomeFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new HomeFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // Each get() returns whatever the provider is bound to supply, so whether presenters share a
    // service instance depends on that binding and not on this class.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * This is a plain field assignment, so the presenter's field must be visible from this package.
   */
  public static void injectMangaHubService(HomeFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(HomeFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(HomeFragmentPresenter instance, MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
