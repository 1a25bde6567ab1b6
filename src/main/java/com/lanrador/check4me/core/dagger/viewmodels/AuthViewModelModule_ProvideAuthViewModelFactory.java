/*
 * Produces AuthViewModel by resolving a DataStore and a Retrofit from their providers on every
 * get() and passing both to AuthViewModelModule. The static create builds the factory from
 * providers, while the static provide method lets callers supply the module and both dependencies
 * directly.
 */
package com.lanrador.check4me.core.dagger.viewmodels;

import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.viewmodels.AuthViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthViewModelModule_ProvideAuthViewModelFactory implements Factory<AuthViewModel> {
  private final AuthViewModelModule module;

  private final Provider<DataStore> datastoreProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthViewModelModule_ProvideAuthViewModelFactory(AuthViewModelModule module,
      Provider<DataStore> datastoreProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthViewModel get() {
    // The data store is fetched first, then Retrofit, and both are resolved before the module
    // runs.
    return provideAuthViewModel(module, datastoreProvider.get(), retrofitProvider.get());
  }

  public static AuthViewModelModule_ProvideAuthViewModelFactory create(AuthViewModelModule module,
      Provider<DataStore> datastoreProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthViewModelModule_ProvideAuthViewModelFactory(module, datastoreProvider, retrofitProvider);
  }

  public static AuthViewModel provideAuthViewModel(AuthViewModelModule instance, DataStore datastore,
      Retrofit retrofit) {
    // A null from the module triggers a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideAuthViewModel(datastore, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
