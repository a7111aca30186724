/*
 * Supplies the DownloadMangaDAO by handing the MangaDatabase from its provider to
 * RoomModule.getDownloadMangaDAO; RoomModule_GetMangaRepositoryFactory takes this DAO to build the
 * downloaded-manga repository.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadMangaDAOFactory implements Factory<DownloadMangaDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadMangaDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadMangaDAO get() {
    // The database provider is consulted on each get() before the DAO is derived from it.
    return getDownloadMangaDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadMangaDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadMangaDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadMangaDAO getDownloadMangaDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.getDownloadMangaDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
