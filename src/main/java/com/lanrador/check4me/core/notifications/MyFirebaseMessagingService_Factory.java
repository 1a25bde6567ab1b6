/*
 * Creates MyFirebaseMessagingService instances for Dagger: get() builds the service with its
 * no-argument constructor, then sets its authViewModel field through the members injector, drawing
 * a value from the provider on each call.
 */
package com.lanrador.check4me.core.notifications;

import com.lanrador.check4me.core.viewmodels.AuthViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_Factory implements Factory<MyFirebaseMessagingService> {
  private final Provider<AuthViewModel> authViewModelProvider;

  public MyFirebaseMessagingService_Factory(Provider<AuthViewModel> authViewModelProvider) {
    this.authViewModelProvider = authViewModelProvider;
  }

  @Override
  public MyFirebaseMessagingService get() {
    MyFirebaseMessagingService instance = newInstance();
    // Field injection runs after construction, so authViewModel is still unset while the
    // constructor runs.
    MyFirebaseMessagingService_MembersInjector.injectAuthViewModel(instance, authViewModelProvider.get());
    return instance;
  }

  public static MyFirebaseMessagingService_Factory create(
      Provider<AuthViewModel> authViewModelProvider) {
    return new MyFirebaseMessagingService_Factory(authViewModelProvider);
  }

  public static MyFirebaseMessagingService newInstance() {
    return new MyFirebaseMessagingService();
  }
}
