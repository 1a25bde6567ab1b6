/*
 * Factory for OnlineStore. Each get() fetches a Retrofit from its provider and passes it to
 * OnlineStoreModule, so the store is built only when requested and uses whatever Retrofit binding
 * the component holds.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.OnlineStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnlineStoreModule_ProvideOnlineStoreFactory implements Factory<OnlineStore> {
  private final OnlineStoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnlineStoreModule_ProvideOnlineStoreFactory(OnlineStoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineStore get() {
    return provideOnlineStore(module, retrofitProvider.get());
  }

  public static OnlineStoreModule_ProvideOnlineStoreFactory create(OnlineStoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnlineStoreModule_ProvideOnlineStoreFactory(module, retrofitProvider);
  }

  public static OnlineStore provideOnlineStore(OnlineStoreModule instance, Retrofit retrofit) {
    // A null OnlineStore from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnlineStore(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
