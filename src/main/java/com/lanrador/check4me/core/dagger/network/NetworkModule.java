/*
 * Builds the HTTP stack for Dagger: a connectivity checker, an on-disk response cache under the
 * app cache directory, and an OkHttpClient that refuses requests while offline. Two fields carry
 * state across provider calls on one module instance: the Context captured by networkManager and
 * the memoized Cache.
 */
package com.lanrador.check4me.core.dagger.network;

import android.content.Context;

import com.lanrador.check4me.R;
import com.lanrador.check4me.core.exceptions.NoNetworkException;
import com.lanrador.check4me.core.util.LiveNetworkManager;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module(includes = ContextModule.class)
public class NetworkModule {
    /**
     * Assigned by networkManager and read at request time by the client's interceptor; it stays
     * null until networkManager has run on this same instance.
     */
    private Context thisContext;

    @Provides
    public HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    @Provides
    public LiveNetworkManager networkManager(Context context) {
        // Stored so the interceptor in okHttpClient can read app resources for its error text.
        thisContext = context;
        return new LiveNetworkManager(context);
    }

    /**
     * Held per module instance, so the Cache is shared only among clients built from this same
     * NetworkModule.
     */
    private Cache cache;

    @Provides
    public Cache cache(File cacheFile) {
        // Maximum size in bytes: 10*10*1000*1000 = 100,000,000, about 100 MB. One Cache serves
        // every client: two over one directory delete each other's entries while they are written.
        if (cache == null) cache = new Cache(cacheFile, 10 * 10 * 1000 * 1000);
        return cache;
    }

    @Provides
    public File cacheFile(Context context) {
        return new File(context.getCacheDir(), "okhttp_cache");
    }

    @Provides
    public OkHttpClient okHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, LiveNetworkManager networkManager) {

        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {

                    // Added with addInterceptor, this runs ahead of OkHttp's cache, so while
                    // offline each call fails here, even one a cached response could answer.
                    if (!networkManager.isConnected()) {
                        throw new NoNetworkException(thisContext.getResources().getString(R.string.app_name) + " couldn't find an active internet connection");
                    }

                    return chain.proceed(chain.request());
                })
                .readTimeout(240, TimeUnit.SECONDS)
                .connectTimeout(240, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

}
