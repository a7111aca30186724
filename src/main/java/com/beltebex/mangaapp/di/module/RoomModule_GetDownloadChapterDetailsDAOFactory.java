/*
 * Supplies the DownloadChapterDetailsDAO: get() pulls the MangaDatabase from its provider and
 * passes it to RoomModule.getDownloadChapterDetailsDAO. The DAO is the dependency
 * RoomModule_GetChapterDetailsRepositoryFactory takes to build the page-row repository.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetDownloadChapterDetailsDAOFactory implements Factory<DownloadChapterDetailsDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetDownloadChapterDetailsDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public DownloadChapterDetailsDAO get() {
    // Each call goes back to the database provider first, so any sharing of the database is
    // decided there.
    return getDownloadChapterDetailsDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDetailsDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetDownloadChapterDetailsDAOFactory(module, mangaDatabaseProvider);
  }

  public static DownloadChapterDetailsDAO getDownloadChapterDetailsDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // A null DAO throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDownloadChapterDetailsDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
