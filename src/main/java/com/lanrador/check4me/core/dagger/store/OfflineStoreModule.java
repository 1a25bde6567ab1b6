/*
 * Dagger module binding OfflineStore to a new instance built over the RoomManager that the
 * included RoomManagerModule supplies.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.OfflineStore;
import com.lanrador.check4me.core.database.RoomManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = {RoomManagerModule.class})
public class OfflineStoreModule {
    @Provides
    public OfflineStore provideOfflineStore(RoomManager roomManager){
        return new OfflineStore(roomManager);
    }
}
