package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomManagerModule_ProvideRealmManagerFactory implements Factory<RoomManager> {
  private final RoomManagerModule module;

  public RoomManagerModule_ProvideRealmManagerFactory(RoomManagerModule module) {
    this.module = module;
  }

  @Override
  public RoomManager get() {
    // Nothing to resolve. Each get() calls the module again, which defers to
    // RoomManager.Companion.getInstance().
    return provideRealmManager(module);
  }

  public static RoomManagerModule_ProvideRealmManagerFactory create(RoomManagerModule module) {
    return new RoomManagerModule_ProvideRealmManagerFactory(module);
  }

  public static RoomManager provideRealmManager(RoomManagerModule instance) {
    // A null from getInstance() fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRealmManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
