/*
 * Injects a ProfileViewModel into a CoreActivity by writing its profileViewModel field.
 * injectMembers asks the provider for a value on each call. The static injectProfileViewModel is
 * reused by the subclass injectors, so every one of them sets the shared field in the same way.
 */
package com.lanrador.check4me.screens;

import com.lanrador.check4me.core.viewmodels.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  public CoreActivity_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new CoreActivity_MembersInjector(profileViewModelProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static void injectProfileViewModel(CoreActivity instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
