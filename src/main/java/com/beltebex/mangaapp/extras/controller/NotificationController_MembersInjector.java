/*
 * Injects a NotificationController with its Context. The Provider is held from construction and
 * asked for a value only when injectMembers runs. injectContext then assigns that value straight
 * to the controller's field, replacing any earlier one.
 */
package com.beltebex.mangaapp.extras.controller;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationController_MembersInjector implements MembersInjector<NotificationController> {
  private final Provider<Context> contextProvider;

  public NotificationController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationController> create(Provider<Context> contextProvider) {
    return new NotificationController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NotificationController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NotificationController instance, Context context) {
    instance.context = context;
  }
}
