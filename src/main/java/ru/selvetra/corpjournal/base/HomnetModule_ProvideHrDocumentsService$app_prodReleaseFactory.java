/*
 * Produces an IHrDocumentsService by giving an IHrDocumentsAPI to HomnetModule's
 * provideHrDocumentsService$app_prodRelease. The API is fetched from apiProvider on every get(),
 * and a null service throws NullPointerException.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IHrDocumentsService;

public final class HomnetModule_ProvideHrDocumentsService$app_prodReleaseFactory implements Factory<IHrDocumentsService> {
  private final HomnetModule module;

  private final Provider<IHrDocumentsAPI> apiProvider;

  public HomnetModule_ProvideHrDocumentsService$app_prodReleaseFactory(HomnetModule module,
      Provider<IHrDocumentsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IHrDocumentsService get() {
    return Preconditions.checkNotNull(module.provideHrDocumentsService$app_prodRelease(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. Neither checks its arguments for null, so a null module
   * or provider only fails on get().
   */
  public static Factory<IHrDocumentsService> create(HomnetModule module,
      Provider<IHrDocumentsAPI> apiProvider) {
    return new HomnetModule_ProvideHrDocumentsService$app_prodReleaseFactory(module, apiProvider);
  }
}
