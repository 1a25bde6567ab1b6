/*
 * Creates CompensationViewModel objects for Dagger. The two stored providers are read on each get,
 * DataStore first and then Retrofit, and the values go to newInstance, which runs the constructor.
 */
package com.lanrador.check4me.core.viewmodels;

import com.lanrador.check4me.core.database.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompensationViewModel_Factory implements Factory<CompensationViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CompensationViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompensationViewModel get() {
    return newInstance(dataStoreProvider.get(), retrofitProvider.get());
  }

  public static CompensationViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CompensationViewModel_Factory(dataStoreProvider, retrofitProvider);
  }

  /**
   * Static, so code that already holds a DataStore and a Retrofit can build the view model without
   * going through providers.
   */
  public static CompensationViewModel newInstance(DataStore dataStore, Retrofit retrofit) {
    return new CompensationViewModel(dataStore, retrofit);
  }
}
