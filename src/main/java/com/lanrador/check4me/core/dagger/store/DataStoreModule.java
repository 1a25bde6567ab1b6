/*
 * Builds each DataStore from an OfflineStore and an OnlineStore whose bindings come from the
 * included modules, passing them in that order: offline first, then online.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.database.OfflineStore;
import com.lanrador.check4me.core.database.OnlineStore;

import dagger.Module;
import dagger.Provides;

@Module(includes = {OfflineStoreModule.class, OnlineStoreModule.class})
public class DataStoreModule {
    // Unscoped, so each injection pairs a new OfflineStore with a new OnlineStore.
    @Provides
    public DataStore provideDataStore(OfflineStore offlineStore, OnlineStore onlineStore){
        return new DataStore(offlineStore, onlineStore);
    }
}
