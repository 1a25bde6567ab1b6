/*
 * Dagger module providing an RxJavaCallAdapterFactory, built by RxJavaCallAdapterFactory.create on
 * each call.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.Provides;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@dagger.Module
public class RxCallAdapterFactoryModule {

    @Provides
    public RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

}
