/*
 * Supplies the ChapterRepository by passing a DownloadChapterDAO from its provider to
 * RoomModule.getChapterRepository. DatabaseController uses it for chapter rows, including
 * countByMangaId, which decides whether a manga row survives a chapter delete.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetChapterRepositoryFactory implements Factory<ChapterRepository> {
  private final RoomModule module;

  private final Provider<DownloadChapterDAO> downloadChapterDAOProvider;

  public RoomModule_GetChapterRepositoryFactory(RoomModule module, Provider<DownloadChapterDAO> downloadChapterDAOProvider) {
    this.module = module;
    this.downloadChapterDAOProvider = downloadChapterDAOProvider;
  }

  @Override
  public ChapterRepository get() {
    // The DAO is fetched from its provider each time get() runs, so this class holds no repository
    // of its own.
    return getChapterRepository(module, downloadChapterDAOProvider.get());
  }

  public static RoomModule_GetChapterRepositoryFactory create(RoomModule module, Provider<DownloadChapterDAO> downloadChapterDAOProvider) {
    return new RoomModule_GetChapterRepositoryFactory(module, downloadChapterDAOProvider);
  }

  public static ChapterRepository getChapterRepository(RoomModule instance, DownloadChapterDAO downloadChapterDAO) {
    // Null from the module fails here as a NullPointerException.
    return Preconditions.checkNotNull(instance.getChapterRepository(downloadChapterDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
