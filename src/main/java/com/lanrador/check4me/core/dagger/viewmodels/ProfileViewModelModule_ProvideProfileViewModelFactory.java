/*
 * Produces ProfileViewModel instances by asking the DataStore and Retrofit providers for values at
 * each get() and handing them to ProfileViewModelModule. Dependencies are resolved at call time,
 * so the next view model sees any change in what those providers return. The static methods allow
 * building the factory or calling the provision without one.
 */
package com.lanrador.check4me.core.dagger.viewmodels;

import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileViewModelModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileViewModelModule module;

  private final Provider<DataStore> datastoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileViewModelModule_ProvideProfileViewModelFactory(ProfileViewModelModule module,
      Provider<DataStore> datastoreProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the data store before Retrofit, then delegates construction to the static method
    // below.
    return provideProfileViewModel(module, datastoreProvider.get(), retrofitProvider.get());
  }

  public static ProfileViewModelModule_ProvideProfileViewModelFactory create(
      ProfileViewModelModule module, Provider<DataStore> datastoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileViewModelModule_ProvideProfileViewModelFactory(module, datastoreProvider, retrofitProvider);
  }

  public static ProfileViewModel provideProfileViewModel(ProfileViewModelModule instance,
      DataStore datastore, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProfileViewModel(datastore, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
