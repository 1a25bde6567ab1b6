/*
 * Dagger module that builds a PermissionsManager around the Activity supplied by the included
 * ActivityModule; the method has no scope annotation, so each request gets a new manager.
 */
package com.lanrador.check4me.core.dagger.permissions;

import android.app.Activity;

import com.lanrador.check4me.core.dagger.externaldependency.ActivityModule;
import com.lanrador.check4me.core.permissions.PermissionsManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = ActivityModule.class)
public class PermissionsManagerModule {
    @Provides
    public PermissionsManager providePermissionsManager(Activity activity){
        return new PermissionsManager(activity);
    }
}
