/*
 * Supplies the HistoryMangaRepository by passing a HistoryMangaDAO from its provider to
 * RoomModule.getHistoryMangaRepository. DatabaseController uses it to insert time-stamped history
 * rows, list them, and clear them all at once.
 */
package com.beltebex.mangaapp.di.module;

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetHistoryMangaRepositoryFactory implements Factory<HistoryMangaRepository> {
  private final RoomModule module;

  private final Provider<HistoryMangaDAO> historyMangaDAOProvider;

  public RoomModule_GetHistoryMangaRepositoryFactory(RoomModule module, Provider<HistoryMangaDAO> historyMangaDAOProvider) {
    this.module = module;
    this.historyMangaDAOProvider = historyMangaDAOProvider;
  }

  @Override
  public HistoryMangaRepository get() {
    // Each get() resolves the DAO again through its provider.
    return getHistoryMangaRepository(module, historyMangaDAOProvider.get());
  }

  public static RoomModule_GetHistoryMangaRepositoryFactory create(RoomModule module, Provider<HistoryMangaDAO> historyMangaDAOProvider) {
    return new RoomModule_GetHistoryMangaRepositoryFactory(module, historyMangaDAOProvider);
  }

  public static HistoryMangaRepository getHistoryMangaRepository(RoomModule instance, HistoryMangaDAO historyMangaDAO) {
    // A null repository throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.getHistoryMangaRepository(historyMangaDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
