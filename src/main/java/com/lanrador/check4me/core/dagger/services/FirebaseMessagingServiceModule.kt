/*
 * Puts an existing messaging service object into the graph. Through includes, it also brings in
 * the store, network, Room and auth view model modules, so installing this one module makes their
 * bindings available as well.
 */
package com.lanrador.check4me.core.dagger.services

import com.lanrador.check4me.core.dagger.network.RetrofitModule
import com.lanrador.check4me.core.dagger.store.DataStoreModule
import com.lanrador.check4me.core.dagger.store.OfflineStoreModule
import com.lanrador.check4me.core.dagger.store.OnlineStoreModule
import com.lanrador.check4me.core.dagger.store.RoomManagerModule
import com.lanrador.check4me.core.dagger.viewmodels.AuthViewModelModule
import com.lanrador.check4me.core.notifications.MyFirebaseMessagingService

import dagger.Module
import dagger.Provides

@Module(
    includes = [DataStoreModule::class,
        RetrofitModule::class,
        AuthViewModelModule::class,
        RoomManagerModule::class,
        OfflineStoreModule::class,
        OnlineStoreModule::class
    ]
)
/**
 * The service is created outside Dagger, so it arrives through the module's constructor, and a
 * component using this module can only be built once such an instance is supplied.
 */
class FirebaseMessagingServiceModule(private val firebaseMessagingService: MyFirebaseMessagingService) {
    @Provides
    fun providesMyFirebaseMessagingService(): MyFirebaseMessagingService {
        // This binding is unscoped, yet every request returns the same stored instance.
        return firebaseMessagingService
    }
}
