/*
 * create() wraps the module, and get() and the static provideRoomManager() both call it and reject
 * a null result. The factory holds no RoomManager itself, so any sharing of one instance rests
 * with the module and getInstance().
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.RoomManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomManagerModule_ProvideRoomManagerFactory implements Factory<RoomManager> {
  /**
   * The factory's only state: every call goes through this module instance.
   */
  private final RoomManagerModule module;

  public RoomManagerModule_ProvideRoomManagerFactory(RoomManagerModule module) {
    this.module = module;
  }

  @Override
  public RoomManager get() {
    // Nothing to resolve. Each get() calls the module again, which defers to
    // RoomManager.Companion.getInstance().
    return provideRoomManager(module);
  }

  public static RoomManagerModule_ProvideRoomManagerFactory create(RoomManagerModule module) {
    return new RoomManagerModule_ProvideRoomManagerFactory(module);
  }

  public static RoomManager provideRoomManager(RoomManagerModule instance) {
    // A null from getInstance() fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRoomManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
