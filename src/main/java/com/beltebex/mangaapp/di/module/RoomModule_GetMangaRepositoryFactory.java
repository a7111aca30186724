/*
 * Supplies the MangaRepository by passing a DownloadMangaDAO from its provider to
 * RoomModule.getMangaRepository. DatabaseController uses it for downloaded-manga rows, including
 * deleteById once a manga's last chapter is gone.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetMangaRepositoryFactory implements Factory<MangaRepository> {
  private final RoomModule module;

  private final Provider<DownloadMangaDAO> downloadMangaDAOProvider;

  public RoomModule_GetMangaRepositoryFactory(RoomModule module, Provider<DownloadMangaDAO> downloadMangaDAOProvider) {
    this.module = module;
    this.downloadMangaDAOProvider = downloadMangaDAOProvider;
  }

  @Override
  public MangaRepository get() {
    // The DAO provider is called on each get() before the repository is built.
    return getMangaRepository(module, downloadMangaDAOProvider.get());
  }

  public static RoomModule_GetMangaRepositoryFactory create(RoomModule module, Provider<DownloadMangaDAO> downloadMangaDAOProvider) {
    return new RoomModule_GetMangaRepositoryFactory(module, downloadMangaDAOProvider);
  }

  public static MangaRepository getMangaRepository(RoomModule instance, DownloadMangaDAO downloadMangaDAO) {
    // A null repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMangaRepository(downloadMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
