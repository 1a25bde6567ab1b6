/*
 * Supplies LiveNetworkManager instances by pairing NetworkModule.networkManager with a Context
 * provider. Every get resolves the Context anew and builds a new manager; as a side effect, the
 * module keeps that Context, which its HTTP interceptor later reads for its error message.
 */
package com.lanrador.check4me.core.dagger.network;

import android.content.Context;

import com.lanrador.check4me.core.util.LiveNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_NetworkManagerFactory implements Factory<LiveNetworkManager> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_NetworkManagerFactory(NetworkModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveNetworkManager get() {  
    return networkManager(module, contextProvider.get());
  }

  public static NetworkModule_NetworkManagerFactory create(NetworkModule module, Provider<Context> contextProvider) {  
    return new NetworkModule_NetworkManagerFactory(module, contextProvider);
  }

  /**
   * Calling this directly, not only through get, still sets the module's stored Context.
   */
  public static LiveNetworkManager networkManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.networkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
