/*
 * Dagger module that hands out whatever Activity its activity field holds.
 */
package com.lanrador.check4me.core.dagger.externaldependency;

import android.app.Activity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    Activity activity;

    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
