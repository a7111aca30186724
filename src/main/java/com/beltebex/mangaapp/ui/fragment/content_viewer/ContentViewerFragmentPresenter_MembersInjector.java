/*
 * Sets the MangaHub, MangaInn and MangaBulu service fields of an existing
 * ContentViewerFragmentPresenter from stored Providers. Values are fetched only when injectMembers
 * runs, and each is passed to a static inject method that assigns one field. Those methods can
 * also be called directly to set a single field. Nothing is null-checked, and the presenter is
 * changed in place rather than returned.
 */
package com.beltebex.mangaapp.ui.fragment.content_viewer;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;
import com.beltebex.mangaapp.services.parse_service.MangaBuluService;
import com.beltebex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentViewerFragmentPresenter_MembersInjector implements MembersInjector<ContentViewerFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  private final Provider<MangaInnService> mangaInnServiceProvider;

  private final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Saves the providers; no service is requested until injection.
   */
  public ContentViewerFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  /**
   * Only wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ContentViewerFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new ContentViewerFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * Each call invokes get on all three providers once, in the order shown. A failure partway
   * leaves the fields before it assigned and the rest untouched.
   */
  @Override
  public void injectMembers(ContentViewerFragmentPresenter instance) {
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Assigns without checks, so a null presenter throws NullPointerException and a null service is
   * stored.
   */
  public static void injectMangaHubService(ContentViewerFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(ContentViewerFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(ContentViewerFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
