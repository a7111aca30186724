/*
 * Dagger factory for the Context binding. get() asks the AppModule on every call and keeps no
 * result of its own.
 */
package com.beltebex.mangaapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationContextFactory implements Factory<Context> {
  /**
   * Module instance given at creation; every get() reads from it.
   */
  private final AppModule module;

  public AppModule_GetApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return getApplicationContext(module);
  }

  public static AppModule_GetApplicationContextFactory create(AppModule module) {
    return new AppModule_GetApplicationContextFactory(module);
  }

  public static Context getApplicationContext(AppModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
