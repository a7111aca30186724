/*
 * Assigns the three manga service fields of an existing AllMangaFragmentPresenter from Providers
 * held since construction. injectMembers asks each provider for a value and passes it to the
 * static inject method for that field, which writes it directly. Those static methods also work
 * alone, so one field can be set without the others. The presenter is changed in place and nothing
 * is returned or checked.
 */
package com.beltebex.mangaapp.ui.fragment.all_manga;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMangaFragmentPresenter_MembersInjector implements MembersInjector<AllMangaFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Keeps the providers without calling them, so no service is built here.
   */
  public AllMangaFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  /**
   * Only forwards to the constructor, returning the result as a MembersInjector.
   */
  public static MembersInjector<AllMangaFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new AllMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * Calls get on all three providers on every call, in MangaHub, MangaInn, MangaBulu order; a
   * throw midway leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(AllMangaFragmentPresenter instance) {
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Assigns without a null check, so a null service is stored and a null presenter throws
   * NullPointerException.
   */
  public static void injectMangaHubService(AllMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(AllMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(AllMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
