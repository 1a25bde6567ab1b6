/*
 * Fills the authViewModel field of an already constructed MyFirebaseMessagingService, either
 * through injectMembers, which pulls a value from the held provider, or through the static
 * injectAuthViewModel, which the factory calls with a value it already has.
 */
package com.lanrador.check4me.core.notifications;

import com.lanrador.check4me.core.viewmodels.AuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AuthViewModel> authViewModelProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<AuthViewModel> authViewModelProvider) {
    this.authViewModelProvider = authViewModelProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AuthViewModel> authViewModelProvider) {
    return new MyFirebaseMessagingService_MembersInjector(authViewModelProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectAuthViewModel(instance, authViewModelProvider.get());
  }

  public static void injectAuthViewModel(MyFirebaseMessagingService instance,
      AuthViewModel authViewModel) {
    // The field is assigned directly, so it cannot be private; any value set earlier is
    // overwritten.
    instance.authViewModel = authViewModel;
  }
}
