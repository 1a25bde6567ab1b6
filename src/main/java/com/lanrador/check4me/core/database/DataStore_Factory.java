/*
 * Builds DataStore instances for Dagger's dependency graph: get() asks each held Provider for an
 * OfflineStore and an OnlineStore, then hands both to newInstance, which calls the DataStore
 * constructor.
 */
package com.lanrador.check4me.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStore_Factory implements Factory<DataStore> {
  private final Provider<OfflineStore> offlineStoreProvider;

  private final Provider<OnlineStore> onlineStoreProvider;

  public DataStore_Factory(Provider<OfflineStore> offlineStoreProvider,
      Provider<OnlineStore> onlineStoreProvider) {
    this.offlineStoreProvider = offlineStoreProvider;
    this.onlineStoreProvider = onlineStoreProvider;
  }

  @Override
  public DataStore get() {
    // Both providers are asked again on every call, so whether stores are shared is decided by the
    // providers' scopes, not by this factory.
    return newInstance(offlineStoreProvider.get(), onlineStoreProvider.get());
  }

  public static DataStore_Factory create(Provider<OfflineStore> offlineStoreProvider,
      Provider<OnlineStore> onlineStoreProvider) {
    return new DataStore_Factory(offlineStoreProvider, onlineStoreProvider);
  }

  public static DataStore newInstance(OfflineStore offlineStore, OnlineStore onlineStore) {
    return new DataStore(offlineStore, onlineStore);
  }
}
