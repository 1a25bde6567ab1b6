/*
 * Supplies DataStore instances by combining an OfflineStore and an OnlineStore. get() pulls one of
 * each from their providers and hands both to DataStoreModule.provideDataStore. Holding providers
 * rather than instances defers building either store until a DataStore is actually requested.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.database.OfflineStore;
import com.lanrador.check4me.core.database.OnlineStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final DataStoreModule module;

  private final Provider<OfflineStore> offlineStoreProvider;

  private final Provider<OnlineStore> onlineStoreProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      Provider<OfflineStore> offlineStoreProvider, Provider<OnlineStore> onlineStoreProvider) {
    this.module = module;
    this.offlineStoreProvider = offlineStoreProvider;
    this.onlineStoreProvider = onlineStoreProvider;
  }

  @Override
  public DataStore get() {
    // The offline store is resolved before the online one; if either provider throws, the module
    // is never called.
    return provideDataStore(module, offlineStoreProvider.get(), onlineStoreProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      Provider<OfflineStore> offlineStoreProvider, Provider<OnlineStore> onlineStoreProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, offlineStoreProvider, onlineStoreProvider);
  }

  public static DataStore provideDataStore(DataStoreModule instance, OfflineStore offlineStore,
      OnlineStore onlineStore) {
    // A null from the module causes a NullPointerException with this message instead of a null
    // DataStore reaching the caller.
    return Preconditions.checkNotNull(instance.provideDataStore(offlineStore, onlineStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
