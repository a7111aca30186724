/*
 * Supplies the DownloadChapterDAO by taking the MangaDatabase from its provider and asking
 * RoomModule.getDownloadChapterDAO for the DAO. The result is the input that
 * RoomModule_GetChapterRepositoryFactory takes.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadChapterDAOFactory implements Factory<DownloadChapterDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadChapterDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadChapterDAO get() {
    // The database is requested from its provider on each call, before the DAO is derived from it.
    return getDownloadChapterDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadChapterDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadChapterDAO getDownloadChapterDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.getDownloadChapterDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
