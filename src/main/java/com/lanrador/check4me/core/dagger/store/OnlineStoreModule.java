/*
 * Dagger module binding OnlineStore to a new instance wrapping the Retrofit client from the
 * included RetrofitModule, created afresh for every request.
 */
package com.lanrador.check4me.core.dagger.store;

import com.lanrador.check4me.core.dagger.network.RetrofitModule;
import com.lanrador.check4me.core.database.OnlineStore;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = {RetrofitModule.class})
public class OnlineStoreModule {
    @Provides
    public OnlineStore provideOnlineStore(Retrofit retrofit){
        return new OnlineStore(retrofit);
    }
}
