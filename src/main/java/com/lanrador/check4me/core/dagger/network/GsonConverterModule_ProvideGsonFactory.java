/*
 * Adapts GsonConverterModule.provideGson to Dagger's Factory interface: each get call asks the
 * held module again for its result, with no caching here, and a null result becomes a
 * NullPointerException.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterModule_ProvideGsonFactory implements Factory<GsonConverterFactory> {
  private final GsonConverterModule module;

  public GsonConverterModule_ProvideGsonFactory(GsonConverterModule module) {  
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {  
    return provideGson(module);
  }

  public static GsonConverterModule_ProvideGsonFactory create(GsonConverterModule module) {  
    return new GsonConverterModule_ProvideGsonFactory(module);
  }

  public static GsonConverterFactory provideGson(GsonConverterModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
