/*
 * Binds a Retrofit converter factory over a default Gson; it is unscoped, so each injection builds
 * a new one.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.Provides;

import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class GsonConverterModule {

    @Provides
    public GsonConverterFactory provideGson() {
        return GsonConverterFactory.create();
    }

}
