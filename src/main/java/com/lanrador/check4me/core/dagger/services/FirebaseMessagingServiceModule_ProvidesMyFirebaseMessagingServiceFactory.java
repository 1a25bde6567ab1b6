/*
 * Wraps FirebaseMessagingServiceModule's dependency-free provider method as a Factory. get() calls
 * the module on every request, and the static create and provides methods let callers either build
 * the factory or invoke the provision directly with a module instance.
 */
package com.lanrador.check4me.core.dagger.services;

import com.lanrador.check4me.core.notifications.MyFirebaseMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingServiceModule_ProvidesMyFirebaseMessagingServiceFactory implements Factory<MyFirebaseMessagingService> {
  private final FirebaseMessagingServiceModule module;

  public FirebaseMessagingServiceModule_ProvidesMyFirebaseMessagingServiceFactory(
      FirebaseMessagingServiceModule module) {
    this.module = module;
  }

  @Override
  public MyFirebaseMessagingService get() {
    return providesMyFirebaseMessagingService(module);
  }

  public static FirebaseMessagingServiceModule_ProvidesMyFirebaseMessagingServiceFactory create(
      FirebaseMessagingServiceModule module) {
    return new FirebaseMessagingServiceModule_ProvidesMyFirebaseMessagingServiceFactory(module);
  }

  public static MyFirebaseMessagingService providesMyFirebaseMessagingService(
      FirebaseMessagingServiceModule instance) {
    // Rejects a null from the module with a NullPointerException, since the provider method is not
    // declared @Nullable.
    return Preconditions.checkNotNull(instance.providesMyFirebaseMessagingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
