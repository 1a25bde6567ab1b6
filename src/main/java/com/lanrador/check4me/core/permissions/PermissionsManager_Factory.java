/*
 * Supplies PermissionsManager instances to Dagger, each built around the Activity that the held
 * provider returns when get() is called; create wraps a provider, while newInstance builds
 * directly from an Activity.
 */
package com.lanrador.check4me.core.permissions;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Activity> activityProvider;

  public PermissionsManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsManager get() {
    return newInstance(activityProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionsManager_Factory(activityProvider);
  }

  public static PermissionsManager newInstance(Activity activity) {
    return new PermissionsManager(activity);
  }
}
