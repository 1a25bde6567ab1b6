/*
 * Makes SubmissionsViewModel objects for Dagger from two providers held in final fields; each get
 * draws a DataStore and a Retrofit and forwards them to the constructor through newInstance.
 */
package com.lanrador.check4me.core.viewmodels;

import com.lanrador.check4me.core.database.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmissionsViewModel_Factory implements Factory<SubmissionsViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public SubmissionsViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmissionsViewModel get() {
    return newInstance(dataStoreProvider.get(), retrofitProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called, so building the factory does
   * not create a DataStore or a Retrofit.
   */
  public static SubmissionsViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SubmissionsViewModel_Factory(dataStoreProvider, retrofitProvider);
  }

  public static SubmissionsViewModel newInstance(DataStore dataStore, Retrofit retrofit) {
    return new SubmissionsViewModel(dataStore, retrofit);
  }
}
