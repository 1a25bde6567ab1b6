/*
 * Adapts the module's provider method to Dagger's Factory interface. Each get() asks the Activity
 * provider for a value at call time and passes it to the module, so the Activity is resolved
 * lazily rather than when the factory is built. The static create and providePermissionsManager
 * methods let callers build the factory or run the provision directly.
 */
package com.lanrador.check4me.core.dagger.permissions;

import android.app.Activity;

import com.lanrador.check4me.core.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsManagerModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  private final PermissionsManagerModule module;

  private final Provider<Activity> activityProvider;

  public PermissionsManagerModule_ProvidePermissionsManagerFactory(PermissionsManagerModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module, activityProvider.get());
  }

  public static PermissionsManagerModule_ProvidePermissionsManagerFactory create(
      PermissionsManagerModule module, Provider<Activity> activityProvider) {
    return new PermissionsManagerModule_ProvidePermissionsManagerFactory(module, activityProvider);
  }

  public static PermissionsManager providePermissionsManager(PermissionsManagerModule instance,
      Activity activity) {
    // A null from the module fails fast with a NullPointerException carrying this message, because
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePermissionsManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
