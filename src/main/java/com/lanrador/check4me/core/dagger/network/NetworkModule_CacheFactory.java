/*
 * Wraps NetworkModule.cache for Dagger: get first pulls a File from the cache file provider, then
 * hands it to the module. After the first call the module returns its memoized Cache, so later
 * files are ignored.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<File> cacheFileProvider;

  public NetworkModule_CacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {  
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {  
    return cache(module, cacheFileProvider.get());
  }

  public static NetworkModule_CacheFactory create(NetworkModule module, Provider<File> cacheFileProvider) {  
    return new NetworkModule_CacheFactory(module, cacheFileProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying this message instead of being
   * injected.
   */
  public static Cache cache(NetworkModule instance, File cacheFile) {
    return Preconditions.checkNotNull(instance.cache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
