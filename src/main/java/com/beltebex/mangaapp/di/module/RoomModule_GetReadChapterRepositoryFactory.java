/*
 * Supplies the ReadChapterRepository by passing a ReadChapterDAO from its provider to
 * RoomModule.getReadChapterRepository. DatabaseController uses it to record a read chapter per
 * manga and source, and to fetch the read chapter ids back.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetReadChapterRepositoryFactory implements Factory<ReadChapterRepository> {
  private final RoomModule module;

  private final Provider<ReadChapterDAO> readChapterDAOProvider;

  public RoomModule_GetReadChapterRepositoryFactory(RoomModule module, Provider<ReadChapterDAO> readChapterDAOProvider) {
    this.module = module;
    this.readChapterDAOProvider = readChapterDAOProvider;
  }

  @Override
  public ReadChapterRepository get() {
    // Each get() resolves the DAO through its provider before building.
    return getReadChapterRepository(module, readChapterDAOProvider.get());
  }

  public static RoomModule_GetReadChapterRepositoryFactory create(RoomModule module, Provider<ReadChapterDAO> readChapterDAOProvider) {
    return new RoomModule_GetReadChapterRepositoryFactory(module, readChapterDAOProvider);
  }

  public static ReadChapterRepository getReadChapterRepository(RoomModule instance, ReadChapterDAO readChapterDAO) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.getReadChapterRepository(readChapterDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
