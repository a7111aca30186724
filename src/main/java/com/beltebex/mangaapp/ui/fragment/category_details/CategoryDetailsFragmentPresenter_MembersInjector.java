/*
 * Writes the provider's MangaHubService into a CategoryDetailsFragmentPresenter's manaHubService
 * field. Get runs once for each injectMembers call, and the static injectManaHubService can set
 * the field by itself.
 */
package com.beltebex.mangaapp.ui.fragment.category_details;

import com.beltebex.mangaapp.services.graphql_service.MangaHubService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailsFragmentPresenter_MembersInjector implements MembersInjector<CategoryDetailsFragmentPresenter> {
  private final Provider<MangaHubService> manaHubServiceProvider;

  public CategoryDetailsFragmentPresenter_MembersInjector(
      Provider<MangaHubService> manaHubServiceProvider) {
    this.manaHubServiceProvider = manaHubServiceProvider;
  }

  public static MembersInjector<CategoryDetailsFragmentPresenter> create(
      Provider<MangaHubService> manaHubServiceProvider) {
    return new CategoryDetailsFragmentPresenter_MembersInjector(manaHubServiceProvider);
  }

  @Override
  public void injectMembers(CategoryDetailsFragmentPresenter instance) {
    injectManaHubService(instance, manaHubServiceProvider.get());
  }

  /**
   * Neither argument is checked: a null service is stored, and a null presenter throws
   * NullPointerException.
   */
  public static void injectManaHubService(CategoryDetailsFragmentPresenter instance,
      MangaHubService manaHubService) {
    instance.manaHubService = manaHubService;
  }
}
