/*
 * Supplies Retrofit for Dagger by resolving an OkHttpClient and an RxJava call adapter factory
 * from their providers and passing both to RetrofitModule.provideRetrofit. Nothing is kept here:
 * each get resolves both dependencies again and asks the module anew, so whether one instance is
 * reused depends on RetrofitModule and on the providers given.
 */
package com.lanrador.check4me.core.dagger.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // The client is resolved before the adapter factory; both reach the module in one call.
    return provideRetrofit(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider) {  
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider, callAdapterFactoryProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException holding this message, so a Retrofit
   * injected through here is never null.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, RxJavaCallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
