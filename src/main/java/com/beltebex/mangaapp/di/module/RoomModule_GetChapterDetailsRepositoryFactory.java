/*
 * Supplies the ChapterDetailsRepository by taking a DownloadChapterDetailsDAO from its provider
 * and handing it to RoomModule.getChapterDetailsRepository. DatabaseController relies on this
 * repository for every page-row operation, from insertAll and getAll to the per-chapter lookup and
 * the deletes.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetChapterDetailsRepositoryFactory implements Factory<ChapterDetailsRepository> {
  private final RoomModule module;

  private final Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider;

  public RoomModule_GetChapterDetailsRepositoryFactory(RoomModule module, Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider) {
    this.module = module;
    this.downloadChapterDetailsDAOProvider = downloadChapterDetailsDAOProvider;
  }

  @Override
  public ChapterDetailsRepository get() {
    // The DAO provider is called on every get(), so the DAO is resolved before the repository is
    // built.
    return getChapterDetailsRepository(module, downloadChapterDetailsDAOProvider.get());
  }

  public static RoomModule_GetChapterDetailsRepositoryFactory create(RoomModule module, Provider<DownloadChapterDetailsDAO> downloadChapterDetailsDAOProvider) {
    return new RoomModule_GetChapterDetailsRepositoryFactory(module, downloadChapterDetailsDAOProvider);
  }

  public static ChapterDetailsRepository getChapterDetailsRepository(RoomModule instance, DownloadChapterDetailsDAO downloadChapterDetailsDAO) {
    // A null repository is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getChapterDetailsRepository(downloadChapterDetailsDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
