/*
 * Produces an InfoService by giving an IHomnetAPI from apiProvider to HomnetModule's
 * provideHrInfoService$app_prodRelease. It takes the same IHomnetAPI type as the comment and file
 * service factories, so one Provider of it can feed all three.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.hrinformation.InfoService;

public final class HomnetModule_ProvideHrInfoService$app_prodReleaseFactory implements Factory<InfoService> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  public HomnetModule_ProvideHrInfoService$app_prodReleaseFactory(HomnetModule module,
      Provider<IHomnetAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoService get() {
    // A null InfoService from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHrInfoService$app_prodRelease(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoService> create(HomnetModule module,
      Provider<IHomnetAPI> apiProvider) {
    return new HomnetModule_ProvideHrInfoService$app_prodReleaseFactory(module, apiProvider);
  }
}
