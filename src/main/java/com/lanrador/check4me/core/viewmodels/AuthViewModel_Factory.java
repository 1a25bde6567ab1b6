/*
 * Builds AuthViewModel objects for Dagger from a DataStore and a Retrofit. create keeps the two
 * providers; each get asks both providers for a value and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.lanrador.check4me.core.viewmodels;

import com.lanrador.check4me.core.database.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call yields a new view model; whether its DataStore and Retrofit are shared depends on
   * how the providers are scoped.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(dataStoreProvider.get(), retrofitProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthViewModel_Factory(dataStoreProvider, retrofitProvider);
  }

  public static AuthViewModel newInstance(DataStore dataStore, Retrofit retrofit) {
    return new AuthViewModel(dataStore, retrofit);
  }
}
