/*
 * Supplies the FavoriteMangaRepository by passing a FavoriteMangaDAO from its provider to
 * RoomModule.getFavoriteMangaRepository. DatabaseController uses it for the favorite flag lookup,
 * fire-and-forget inserts and deletes by id, and the favorites list.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetFavoriteMangaRepositoryFactory implements Factory<FavoriteMangaRepository> {
  private final RoomModule module;

  private final Provider<FavoriteMangaDAO> favoriteMangaDAOProvider;

  public RoomModule_GetFavoriteMangaRepositoryFactory(RoomModule module, Provider<FavoriteMangaDAO> favoriteMangaDAOProvider) {
    this.module = module;
    this.favoriteMangaDAOProvider = favoriteMangaDAOProvider;
  }

  @Override
  public FavoriteMangaRepository get() {
    // The DAO provider is asked on every call; nothing is cached here.
    return getFavoriteMangaRepository(module, favoriteMangaDAOProvider.get());
  }

  public static RoomModule_GetFavoriteMangaRepositoryFactory create(RoomModule module, Provider<FavoriteMangaDAO> favoriteMangaDAOProvider) {
    return new RoomModule_GetFavoriteMangaRepositoryFactory(module, favoriteMangaDAOProvider);
  }

  public static FavoriteMangaRepository getFavoriteMangaRepository(RoomModule instance, FavoriteMangaDAO favoriteMangaDAO) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getFavoriteMangaRepository(favoriteMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
