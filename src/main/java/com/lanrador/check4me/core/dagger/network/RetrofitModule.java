/*
 * Builds the app's Retrofit on the OkHttpClient from NetworkModule and the Rx call adapter from
 * RxCallAdapterFactoryModule, both pulled in through includes; Gson parses the responses.
 */
package com.lanrador.check4me.core.dagger.network;

import com.lanrador.check4me.BuildConfig;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = {NetworkModule.class, RxCallAdapterFactoryModule.class})
public class RetrofitModule {
    /**
     * The system property check4me.baseUrl, when set, replaces BuildConfig.BASE_URL; runs and
     * tests point the app at a server on this machine with it.
     */
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, RxJavaCallAdapterFactory callAdapterFactory) {
        // baseUrl throws IllegalArgumentException if the chosen URL is malformed or its path does
        // not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("check4me.baseUrl", BuildConfig.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }
}
