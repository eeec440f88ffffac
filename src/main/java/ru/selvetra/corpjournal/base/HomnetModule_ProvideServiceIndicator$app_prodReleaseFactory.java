/*
 * Yields an IServiceIndicator per get() by passing an IHomnetAPI and an IAuthService, in that
 * order, to provideServiceIndicator$app_prodRelease on the module. Both providers are queried
 * afresh on every call and the result is null-checked, not kept.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IServiceIndicator;
import ru.dranerex.auth.IAuthService;

public final class HomnetModule_ProvideServiceIndicator$app_prodReleaseFactory implements Factory<IServiceIndicator> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  /**
   * The same IAuthService type feeds the OkHttpClient factory in this package; whether both
   * receive one instance is decided by the provider bindings.
   */
  private final Provider<IAuthService> authServiceProvider;

  public HomnetModule_ProvideServiceIndicator$app_prodReleaseFactory(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<IAuthService> authServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public IServiceIndicator get() {
    return Preconditions.checkNotNull(
        module.provideServiceIndicator$app_prodRelease(apiProvider.get(), authServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IServiceIndicator> create(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<IAuthService> authServiceProvider) {
    return new HomnetModule_ProvideServiceIndicator$app_prodReleaseFactory(module, apiProvider, authServiceProvider);
  }
}
