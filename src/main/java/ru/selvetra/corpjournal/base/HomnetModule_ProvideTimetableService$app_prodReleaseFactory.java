/*
 * Yields an IWfmService per get() by passing the IWfmAPI from its provider to
 * provideTimetableService$app_prodRelease on the module and rejecting null. The IWfmAPI factory in
 * this package has the matching type, and its own get() requests an OkHttpClient, so one call here
 * can build a client too.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IWfmService;

public final class HomnetModule_ProvideTimetableService$app_prodReleaseFactory implements Factory<IWfmService> {
  private final HomnetModule module;

  private final Provider<IWfmAPI> apiProvider;

  public HomnetModule_ProvideTimetableService$app_prodReleaseFactory(HomnetModule module,
      Provider<IWfmAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IWfmService get() {
    return Preconditions.checkNotNull(
        module.provideTimetableService$app_prodRelease(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWfmService> create(HomnetModule module, Provider<IWfmAPI> apiProvider) {
    return new HomnetModule_ProvideTimetableService$app_prodReleaseFactory(module, apiProvider);
  }
}
