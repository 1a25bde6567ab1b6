/*
 * Adapts OfflineStoreModule's provider method to Dagger's Factory interface. The RoomManager
 * provider is kept and queried on each get(), and its result is passed through the module to
 * construct an OfflineStore.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.OfflineStore;
import com.lanrador.check4me.core.database.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineStoreModule_ProvideOfflineStoreFactory implements Factory<OfflineStore> {
  private final OfflineStoreModule module;

  private final Provider<RoomManager> roomManagerProvider;

  public OfflineStoreModule_ProvideOfflineStoreFactory(OfflineStoreModule module,
      Provider<RoomManager> roomManagerProvider) {
    this.module = module;
    this.roomManagerProvider = roomManagerProvider;
  }

  @Override
  public OfflineStore get() {
    // Each call asks the module for a new OfflineStore; whether the RoomManager is shared depends
    // only on its own provider.
    return provideOfflineStore(module, roomManagerProvider.get());
  }

  public static OfflineStoreModule_ProvideOfflineStoreFactory create(OfflineStoreModule module,
      Provider<RoomManager> roomManagerProvider) {
    return new OfflineStoreModule_ProvideOfflineStoreFactory(module, roomManagerProvider);
  }

  public static OfflineStore provideOfflineStore(OfflineStoreModule instance,
      RoomManager roomManager) {
    // Guards against the module returning null by throwing a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfflineStore(roomManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
