/*
 * Dagger module exposing the RoomManager returned by the companion's getInstance call rather than
 * constructing one here.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.RoomManager;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomManagerModule {
    @Provides
    public RoomManager provideRoomManager(){
        return RoomManager.Companion.getInstance();
    }
}
