/*
 * Fills the three service fields of a DetailMangaFragmentPresenter from Dagger providers. The
 * constructor, or create, keeps one Provider per service. injectMembers then calls get on each
 * provider in the order MangaHub, MangaInn, MangaBulu, and writes each result into the presenter
 * through the matching static method. Those static methods can also be called alone to set a
 * single service.
 */
package com.beltebex.mangaapp.ui.fragment.detail_manga;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMangaFragmentPresenter_MembersInjector implements MembersInjector<DetailMangaFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  public DetailMangaFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<DetailMangaFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DetailMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(DetailMangaFragmentPresenter instance) {
    // get runs once per injected presenter. Whether two presenters receive the same service
    // instance therefore depends on each provider's scope, not on this class.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must be visible from this package, and it
   * is filled on an already built instance.
   */
  public static void injectMangaHubService(DetailMangaFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(DetailMangaFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(DetailMangaFragmentPresenter instance, MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
