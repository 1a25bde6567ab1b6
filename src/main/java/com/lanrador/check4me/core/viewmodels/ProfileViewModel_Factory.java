/*
 * Supplies ProfileViewModel objects from a DataStore provider and a Retrofit provider kept by
 * create; get fetches one value from each and hands both to newInstance.
 */
package com.lanrador.check4me.core.viewmodels;

import com.lanrador.check4me.core.database.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns a new view model on every call; nothing is cached here, so any sharing comes from how
   * the providers are scoped.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(dataStoreProvider.get(), retrofitProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileViewModel_Factory(dataStoreProvider, retrofitProvider);
  }

  public static ProfileViewModel newInstance(DataStore dataStore, Retrofit retrofit) {
    return new ProfileViewModel(dataStore, retrofit);
  }
}
