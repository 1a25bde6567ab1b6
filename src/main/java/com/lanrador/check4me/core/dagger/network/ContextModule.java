/*
 * Supplies the Context that factories such as NetworkModule_CacheFileFactory resolve; Dagger
 * cannot create this module itself, since its only constructor needs the context.
 */
package com.lanrador.check4me.core.dagger.network;

import android.content.Context;

import dagger.Provides;

/**
 * Holds the context given to the component builder; every request returns that same object.
 */
@dagger.Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context context() {
        return context;
    }
}
