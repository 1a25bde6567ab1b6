/*
 * Exposes RxCallAdapterFactoryModule's provider as a Dagger Factory; each get delegates to the
 * module, so a new adapter factory comes back every time, and a null from the module raises
 * NullPointerException.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final RxCallAdapterFactoryModule module;

  public RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory(RxCallAdapterFactoryModule module) {  
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {  
    return provideRxJavaCallAdapterFactory(module);
  }

  public static RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory create(RxCallAdapterFactoryModule module) {  
    return new RxCallAdapterFactoryModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  /**
   * Static entry point for callers holding the module directly; it applies the same null check as
   * get.
   */
  public static RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(RxCallAdapterFactoryModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
