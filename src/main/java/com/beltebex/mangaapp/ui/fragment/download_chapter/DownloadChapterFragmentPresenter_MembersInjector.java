/*
 * Fills the three service fields of a DownloadChapterFragmentPresenter from Dagger providers. One
 * Provider per service is kept from the constructor or from create. Each call to injectMembers
 * asks every provider for a value in the order MangaHub, MangaInn, MangaBulu, then assigns it
 * through the matching static method. The static methods can also set one service alone.
 */
package com.beltebex.mangaapp.ui.fragment.download_chapter;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadChapterFragmentPresenter_MembersInjector implements MembersInjector<DownloadChapterFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  public DownloadChapterFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<DownloadChapterFragmentPresenter> create(Provider<MangaHubService> mangaHubServiceProvider, Provider<MangaInnService> mangaInnServiceProvider, Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DownloadChapterFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(DownloadChapterFragmentPresenter instance) {
    // Providers are asked anew on every injection, so sharing an instance between presenters is up
    // to each provider's scope.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * A plain field write on an already constructed presenter, so the field must be reachable from
   * this package.
   */
  public static void injectMangaHubService(DownloadChapterFragmentPresenter instance, MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(DownloadChapterFragmentPresenter instance, MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(DownloadChapterFragmentPresenter instance, MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
