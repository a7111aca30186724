/*
 * Fills the eight injectable fields of a DatabaseController: one CompositeDisposable, six
 * repositories and a Context. Each field has its own Provider, stored when the injector is built.
 * injectMembers asks every provider for a value at call time and writes it through the matching
 * static inject method. Each static method can also be called alone to set a single field. Because
 * get() runs on every injection, whether two controllers share a repository instance depends on
 * how each provider is scoped, not on this class.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository;
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.beltebex.mangaapp.database.repository.manga.MangaRepository;
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DatabaseController_MembersInjector implements MembersInjector<DatabaseController> {
  /**
   * Providers are held instead of values, so nothing is created until injectMembers asks for it.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider;

  private final Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider;

  private final Provider<HistoryMangaRepository> historyMangaRepositoryProvider;

  private final Provider<ReadChapterRepository> readChapterRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, in the order create passes them; none is queried here, so a
   * provider that fails shows up only on injection.
   */
  public DatabaseController_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider, Provider<MangaRepository> mangaRepositoryProvider, Provider<ChapterRepository> chapterRepositoryProvider, Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider, Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider, Provider<HistoryMangaRepository> historyMangaRepositoryProvider, Provider<ReadChapterRepository> readChapterRepositoryProvider, Provider<Context> contextProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.chapterDetailsRepositoryProvider = chapterDetailsRepositoryProvider;
    this.favoriteMangaRepositoryProvider = favoriteMangaRepositoryProvider;
    this.historyMangaRepositoryProvider = historyMangaRepositoryProvider;
    this.readChapterRepositoryProvider = readChapterRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory equal to the constructor; the providers follow the same fixed order as the
   * fields they fill.
   */
  public static MembersInjector<DatabaseController> create(Provider<CompositeDisposable> compositeDisposableProvider, Provider<MangaRepository> mangaRepositoryProvider, Provider<ChapterRepository> chapterRepositoryProvider, Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider, Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider, Provider<HistoryMangaRepository> historyMangaRepositoryProvider, Provider<ReadChapterRepository> readChapterRepositoryProvider, Provider<Context> contextProvider) {
    return new DatabaseController_MembersInjector(compositeDisposableProvider, mangaRepositoryProvider, chapterRepositoryProvider, chapterDetailsRepositoryProvider, favoriteMangaRepositoryProvider, historyMangaRepositoryProvider, readChapterRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(DatabaseController instance) {
    // Fields are set one by one in this order; if a provider's get() throws, the fields before it
    // are already set and those after it keep whatever they held.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectMangaRepository(instance, mangaRepositoryProvider.get());
    injectChapterRepository(instance, chapterRepositoryProvider.get());
    injectChapterDetailsRepository(instance, chapterDetailsRepositoryProvider.get());
    injectFavoriteMangaRepository(instance, favoriteMangaRepositoryProvider.get());
    injectHistoryMangaRepository(instance, historyMangaRepositoryProvider.get());
    injectReadChapterRepository(instance, readChapterRepositoryProvider.get());
    // Which Context is stored, application or activity, is decided by contextProvider, not here.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so each target field of DatabaseController must be at least
   * package-visible; a null argument is stored as is.
   */
  public static void injectCompositeDisposable(DatabaseController instance, CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  /**
   * Calling any inject method again simply overwrites the field, so injecting the same controller
   * twice replaces its dependencies.
   */
  public static void injectMangaRepository(DatabaseController instance, MangaRepository mangaRepository) {
    instance.mangaRepository = mangaRepository;
  }

  public static void injectChapterRepository(DatabaseController instance, ChapterRepository chapterRepository) {
    instance.chapterRepository = chapterRepository;
  }

  public static void injectChapterDetailsRepository(DatabaseController instance, ChapterDetailsRepository chapterDetailsRepository) {
    instance.chapterDetailsRepository = chapterDetailsRepository;
  }

  public static void injectFavoriteMangaRepository(DatabaseController instance, FavoriteMangaRepository favoriteMangaRepository) {
    instance.favoriteMangaRepository = favoriteMangaRepository;
  }

  public static void injectHistoryMangaRepository(DatabaseController instance, HistoryMangaRepository historyMangaRepository) {
    instance.historyMangaRepository = historyMangaRepository;
  }

  public static void injectReadChapterRepository(DatabaseController instance, ReadChapterRepository readChapterRepository) {
    instance.readChapterRepository = readChapterRepository;
  }

  public static void injectContext(DatabaseController instance, Context context) {
    instance.context = context;
  }
}
