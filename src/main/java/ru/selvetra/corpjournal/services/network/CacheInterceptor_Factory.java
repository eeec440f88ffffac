/*
 * Builds CacheInterceptor instances for Dagger. Each get() takes a NetworkHelper from the stored
 * provider and constructs a new interceptor, so nothing is reused here. create() is a static
 * shortcut to the constructor.
 */
package ru.selvetra.corpjournal.services.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public CacheInterceptor_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public CacheInterceptor get() {
    return new CacheInterceptor(networkHelperProvider.get());
  }

  public static Factory<CacheInterceptor> create(Provider<NetworkHelper> networkHelperProvider) {
    return new CacheInterceptor_Factory(networkHelperProvider);
  }
}
