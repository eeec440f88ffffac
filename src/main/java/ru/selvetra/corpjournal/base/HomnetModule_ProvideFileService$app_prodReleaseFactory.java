/*
 * Produces an IFileService by handing HomnetModule's provideFileService$app_prodRelease an
 * IHomnetAPI and an Android Context, both obtained on each get(). The result must not be null, or
 * get() throws NullPointerException with the message below.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IFileService;

public final class HomnetModule_ProvideFileService$app_prodReleaseFactory implements Factory<IFileService> {
  private final HomnetModule module;

  private final Provider<IHomnetAPI> apiProvider;

  private final Provider<Context> contextProvider;

  public HomnetModule_ProvideFileService$app_prodReleaseFactory(HomnetModule module,
      Provider<IHomnetAPI> apiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileService get() {
    // The API is requested before the Context, following argument order; neither provider is
    // touched until get() runs.
    return Preconditions.checkNotNull(module.provideFileService$app_prodRelease(apiProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFileService> create(HomnetModule module, Provider<IHomnetAPI> apiProvider,
      Provider<Context> contextProvider) {
    return new HomnetModule_ProvideFileService$app_prodReleaseFactory(module, apiProvider, contextProvider);
  }
}
