/*
 * Sets the one Context field of a FileController. The Provider is stored at construction and read
 * on every injectMembers call, while the static injectContext writes the same field directly for
 * callers that already hold a Context.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileController_MembersInjector implements MembersInjector<FileController> {
  private final Provider<Context> contextProvider;

  public FileController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FileController> create(Provider<Context> contextProvider) {
    return new FileController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FileController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FileController instance, Context context) {
    instance.context = context;
  }
}
