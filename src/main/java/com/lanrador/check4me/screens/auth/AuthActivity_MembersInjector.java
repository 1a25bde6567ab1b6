/*
 * Fills an AuthActivity's injected fields from two providers given at construction. injectMembers
 * first sets the inherited profileViewModel through CoreActivity_MembersInjector's static setter,
 * then sets authViewModel. The parent's field is therefore set before this class's own.
 */
package com.lanrador.check4me.screens.auth;

import com.lanrador.check4me.core.viewmodels.AuthViewModel;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;
import com.lanrador.check4me.screens.CoreActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<AuthViewModel> authViewModelProvider;

  public AuthActivity_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider,
      Provider<AuthViewModel> authViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.authViewModelProvider = authViewModelProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<AuthViewModel> authViewModelProvider) {
    return new AuthActivity_MembersInjector(profileViewModelProvider, authViewModelProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    CoreActivity_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
    // Each provider is asked for a value on every injectMembers call, and the instance receives
    // whatever get returns without a null check.
    injectAuthViewModel(instance, authViewModelProvider.get());
  }

  public static void injectAuthViewModel(AuthActivity instance, AuthViewModel authViewModel) {
    instance.authViewModel = authViewModel;
  }
}
