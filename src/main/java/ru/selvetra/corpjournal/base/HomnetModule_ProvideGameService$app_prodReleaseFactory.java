/*
 * Produces an IGameService by giving an IGameAPI from apiProvider to HomnetModule's
 * provideGameService$app_prodRelease on every get(), keeping no result.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IGameService;

public final class HomnetModule_ProvideGameService$app_prodReleaseFactory implements Factory<IGameService> {
  private final HomnetModule module;

  private final Provider<IGameAPI> apiProvider;

  public HomnetModule_ProvideGameService$app_prodReleaseFactory(HomnetModule module,
      Provider<IGameAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IGameService get() {
    // A null from the module throws NullPointerException with this message. An exception from
    // apiProvider escapes before the module is called.
    return Preconditions.checkNotNull(module.provideGameService$app_prodRelease(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGameService> create(HomnetModule module, Provider<IGameAPI> apiProvider) {
    return new HomnetModule_ProvideGameService$app_prodReleaseFactory(module, apiProvider);
  }
}
