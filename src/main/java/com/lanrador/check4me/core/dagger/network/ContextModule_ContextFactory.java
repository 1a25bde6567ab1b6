/*
 * create() wraps a ContextModule, and both get() and the static context() read through that module
 * and check the result; context() is for callers that already hold the module.
 */
package com.lanrador.check4me.core.dagger.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies: get() forwards to the module, which returns the context it was built with.
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return context(module);
  }

  public static ContextModule_ContextFactory create(ContextModule module) {  
    return new ContextModule_ContextFactory(module);
  }

  public static Context context(ContextModule instance) {
    // A null from the module throws NullPointerException here, since the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
