/*
 * Adapts NetworkModule.provideCache to Dagger's Factory interface. get() resolves the environment,
 * calls the module method and rejects a null result. The static proxy calls the same method with a
 * ready environment.
 */
package ru.selvetra.corpjournal.services.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import ru.selvetra.corpjournal.services.environment.IAppEnvironment;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;
  private final Provider<IAppEnvironment> envProvider;

  public NetworkModule_ProvideCacheFactory(
      NetworkModule module, Provider<IAppEnvironment> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  @Override
  public Cache get() {
    // If provideCache returns null, checkNotNull throws a NullPointerException with this message,
    // because the method is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideCache(envProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module, Provider<IAppEnvironment> envProvider) {
    return new NetworkModule_ProvideCacheFactory(module, envProvider);
  }

  /**
   * Calls the module method directly with an already resolved environment, skipping both the
   * provider and the null check.
   */
  public static Cache proxyProvideCache(NetworkModule instance, IAppEnvironment environment) {
    return instance.provideCache(environment);
  }
}
