/*
 * Fills the three manga service fields of an existing CompletedMangaFragmentPresenter from
 * Providers held since construction. injectMembers fetches one value from each provider and hands
 * it to that field's static inject method, which assigns it directly. Each static method also
 * works alone for setting a single field. No argument is checked, and the presenter is modified in
 * place.
 */
package com.beltebex.mangaapp.ui.fragment.completed_manga;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedMangaFragmentPresenter_MembersInjector implements MembersInjector<CompletedMangaFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Stores the providers only; fetching waits for injectMembers.
   */
  public CompletedMangaFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  /**
   * Same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CompletedMangaFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new CompletedMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * Every call runs get on all three providers again, in MangaHub, MangaInn, MangaBulu order. If
   * one throws, earlier fields remain set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(CompletedMangaFragmentPresenter instance) {
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Direct write: a null service is kept as is, and a null presenter throws NullPointerException.
   */
  public static void injectMangaHubService(CompletedMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(CompletedMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(CompletedMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
