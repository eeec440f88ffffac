/*
 * Produces an IDmsService from an IDmsAPI and an IAuthService, both taken from their providers at
 * get() time and passed to HomnetModule's provideDmsService$app_prodRelease. Its apiProvider type
 * matches what HomnetModule_ProvideIDmsAPI$app_prodReleaseFactory produces.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class HomnetModule_ProvideDmsService$app_prodReleaseFactory implements Factory<IDmsService> {
  private final HomnetModule module;

  private final Provider<IDmsAPI> apiProvider;

  private final Provider<IAuthService> authServiceProvider;

  public HomnetModule_ProvideDmsService$app_prodReleaseFactory(HomnetModule module,
      Provider<IDmsAPI> apiProvider, Provider<IAuthService> authServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public IDmsService get() {
    // apiProvider runs before authServiceProvider by left-to-right argument order. A null service
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDmsService$app_prodRelease(apiProvider.get(), authServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDmsService> create(HomnetModule module, Provider<IDmsAPI> apiProvider,
      Provider<IAuthService> authServiceProvider) {
    return new HomnetModule_ProvideDmsService$app_prodReleaseFactory(module, apiProvider, authServiceProvider);
  }
}
