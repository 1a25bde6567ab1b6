/*
 * Fills a SplashActivity's injected fields from two providers given at construction. injectMembers
 * sets the inherited profileViewModel through CoreActivity_MembersInjector, then sets the
 * loginViewModel field, which holds an AuthViewModel.
 */
package com.lanrador.check4me.screens.splash;

import com.lanrador.check4me.core.viewmodels.AuthViewModel;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;
import com.lanrador.check4me.screens.CoreActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Named loginViewModelProvider, yet it supplies an AuthViewModel, the same type that
   * AuthActivity_MembersInjector takes for authViewModel.
   */
  private final Provider<AuthViewModel> loginViewModelProvider;

  public SplashActivity_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider,
      Provider<AuthViewModel> loginViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<AuthViewModel> loginViewModelProvider) {
    return new SplashActivity_MembersInjector(profileViewModelProvider, loginViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    CoreActivity_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * Assigns the given AuthViewModel to loginViewModel; calling it again replaces the previous
   * value.
   */
  public static void injectLoginViewModel(SplashActivity instance, AuthViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
