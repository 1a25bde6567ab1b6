/*
 * Produces OkHttpClient instances for Dagger from NetworkModule and three dependency providers.
 * get resolves the logging interceptor, the cache and the network manager in that order, then
 * passes them to the module. When the network manager provider calls into this same module,
 * resolving it before the client is built leaves the module's Context set before the interceptor
 * can run.
 */
package com.lanrador.check4me.core.dagger.network;

import com.lanrador.check4me.core.util.LiveNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<LiveNetworkManager> networkManagerProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<LiveNetworkManager> networkManagerProvider) {  
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Each call builds a new client; the Cache passed in may still be shared, because the module
    // memoizes it.
    return okHttpClient(module, loggingInterceptorProvider.get(), cacheProvider.get(), networkManagerProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<LiveNetworkManager> networkManagerProvider) {  
    return new NetworkModule_OkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider, networkManagerProvider);
  }

  /**
   * A null client from the module raises NullPointerException with this message.
   */
  public static OkHttpClient okHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, Cache cache, LiveNetworkManager networkManager) {
    return Preconditions.checkNotNull(instance.okHttpClient(loggingInterceptor, cache, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
