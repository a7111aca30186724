/*
 * Supplies the HistoryMangaDAO by giving the MangaDatabase from its provider to
 * RoomModule.getHistoryMangaDAO; the history repository factory takes this DAO to build its
 * repository.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetHistoryMangaDAOFactory implements Factory<HistoryMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetHistoryMangaDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public HistoryMangaDAO get() {
    // The database is fetched from its provider each time, before the DAO is derived.
    return getHistoryMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetHistoryMangaDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetHistoryMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static HistoryMangaDAO getHistoryMangaDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // A null DAO is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.getHistoryMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
