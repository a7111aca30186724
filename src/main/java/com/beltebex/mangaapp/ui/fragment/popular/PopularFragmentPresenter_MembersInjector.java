/*
 * Fills the two service fields of a PopularFragmentPresenter from javax.inject providers. The
 * constructor, or create, stores one Provider per service. injectMembers takes a value from each
 * and assigns it through the static inject methods, hub first and then inn, and those methods can
 * also set one field alone.
 */
package com.beltebex.mangaapp.ui.fragment.popular;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragmentPresenter_MembersInjector implements MembersInjector<PopularFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  public PopularFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
  }

  public static MembersInjector<PopularFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider) {
    return new PopularFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider);
  }

  @Override
  public void injectMembers(PopularFragmentPresenter instance) {
    // Whether the presenter gets a shared or a fresh service depends on the provider's binding.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
  }

  public static void injectMangaHubService(PopularFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(PopularFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }
}
