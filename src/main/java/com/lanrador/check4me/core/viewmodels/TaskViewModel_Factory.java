/*
 * Produces TaskViewModel objects: create keeps a DataStore provider and a Retrofit provider, and
 * each get reads both and builds the view model through newInstance.
 */
package com.lanrador.check4me.core.viewmodels;

import com.lanrador.check4me.core.database.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TaskViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A fresh TaskViewModel per call; the providers decide whether its DataStore and Retrofit are
   * shared.
   */
  @Override
  public TaskViewModel get() {
    return newInstance(dataStoreProvider.get(), retrofitProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TaskViewModel_Factory(dataStoreProvider, retrofitProvider);
  }

  public static TaskViewModel newInstance(DataStore dataStore, Retrofit retrofit) {
    return new TaskViewModel(dataStore, retrofit);
  }
}
