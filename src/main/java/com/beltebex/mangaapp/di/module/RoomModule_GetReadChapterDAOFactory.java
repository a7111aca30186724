/*
 * Supplies the ReadChapterDAO by handing the MangaDatabase from its provider to
 * RoomModule.getReadChapterDAO; the read-chapter repository factory takes this DAO as input.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetReadChapterDAOFactory implements Factory<ReadChapterDAO> {
  private final RoomModule module;

  private final Provider<MangaDatabase> mangaDatabaseProvider;

  public RoomModule_GetReadChapterDAOFactory(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    this.module = module;
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  @Override
  public ReadChapterDAO get() {
    // The database is fetched again from its provider on every call.
    return getReadChapterDAO(module, mangaDatabaseProvider.get());
  }

  public static RoomModule_GetReadChapterDAOFactory create(RoomModule module, Provider<MangaDatabase> mangaDatabaseProvider) {
    return new RoomModule_GetReadChapterDAOFactory(module, mangaDatabaseProvider);
  }

  public static ReadChapterDAO getReadChapterDAO(RoomModule instance, MangaDatabase mangaDatabase) {
    // A null DAO fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getReadChapterDAO(mangaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
