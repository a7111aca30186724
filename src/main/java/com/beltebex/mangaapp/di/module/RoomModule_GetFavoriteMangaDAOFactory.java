/*
 * Supplies the FavoriteMangaDAO by passing the MangaDatabase from its provider to
 * RoomModule.getFavoriteMangaDAO; the favorites repository factory takes this DAO as its only
 * dependency.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetFavoriteMangaDAOFactory implements Factory<FavoriteMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetFavoriteMangaDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public FavoriteMangaDAO get() {
    // Every get() fetches the database again from its provider, so this class keeps no DAO of its
    // own.
    return getFavoriteMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetFavoriteMangaDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetFavoriteMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static FavoriteMangaDAO getFavoriteMangaDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // A null DAO fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.getFavoriteMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
