/*
 * Supplies the CompositeDisposable by calling RoomModule.getCompositeDisposable on each get();
 * DatabaseController adds every subscription made by run, query and querySingle to the one it
 * receives.
 */
package com.beltebex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RoomModule_GetCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RoomModule module;

  public RoomModule_GetCompositeDisposableFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return getCompositeDisposable(module);
  }

  public static RoomModule_GetCompositeDisposableFactory create(RoomModule module) {
    return new RoomModule_GetCompositeDisposableFactory(module);
  }

  public static CompositeDisposable getCompositeDisposable(RoomModule instance) {
    // A null container is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.getCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
