/*
 * Supplies the MangaDatabase by passing the Context from its provider to
 * RoomModule.getMangaDatabase; every DAO factory in this package takes its database from a
 * provider of this type.
 */
package com.beltebex.mangaapp.di.module;

import android.content.Context;

import com.beltebex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_GetMangaDatabaseFactory implements Factory<MangaDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_GetMangaDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MangaDatabase get() {
    // Each get() calls RoomModule.getMangaDatabase again, so one shared database depends on how
    // this factory's provider is scoped.
    return getMangaDatabase(module, contextProvider.get());
  }

  public static RoomModule_GetMangaDatabaseFactory create(RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_GetMangaDatabaseFactory(module, contextProvider);
  }

  public static MangaDatabase getMangaDatabase(RoomModule instance, Context context) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.getMangaDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
