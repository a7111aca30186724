/*
 * Fills the three service fields of a SearchFragmentPresenter from javax.inject providers. The
 * constructor, or create, keeps one Provider per service. injectMembers asks each provider for a
 * value and writes it into the matching field through the static inject methods, in the order hub,
 * inn, bulu. The static methods also let a caller set one field directly.
 */
package com.beltebex.mangaapp.ui.fragment.search;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentPresenter_MembersInjector implements MembersInjector<SearchFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  public SearchFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<SearchFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new SearchFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(SearchFragmentPresenter instance) {
    // Each get() returns whatever the provider's binding supplies, so sharing of service instances
    // is decided there and not by this class.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * This is a plain field assignment, so the presenter's field must be visible from this package.
   */
  public static void injectMangaHubService(SearchFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(SearchFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(SearchFragmentPresenter instance, MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
