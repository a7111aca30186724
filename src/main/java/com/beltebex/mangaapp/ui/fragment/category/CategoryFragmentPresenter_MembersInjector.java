/*
 * Assigns the one MangaHubService field of a CategoryFragmentPresenter from a held Provider, whose
 * get is called once per injectMembers call. injectMangaHubService does the write and can also be
 * used alone.
 */
package com.beltebex.mangaapp.ui.fragment.category;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragmentPresenter_MembersInjector implements MembersInjector<CategoryFragmentPresenter> {
  private final Provider<MangaHubService> mangaHubServiceProvider;

  public CategoryFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<CategoryFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new CategoryFragmentPresenter_MembersInjector(mangaHubServiceProvider);
  }

  /**
   * The argument is evaluated first, so get has already run when a null instance throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(CategoryFragmentPresenter instance) {
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaHubService(CategoryFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }
}
