/*
 * Produces an IDmsAPI by giving an OkHttpClient from clientProvider to HomnetModule's
 * provideIDmsAPI$app_prodRelease on each get(). Its output type is the input
 * HomnetModule_ProvideDmsService$app_prodReleaseFactory takes through apiProvider.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIDmsAPI$app_prodReleaseFactory implements Factory<IDmsAPI> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIDmsAPI$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IDmsAPI get() {
    // A null IDmsAPI from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideIDmsAPI$app_prodRelease(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDmsAPI> create(HomnetModule module, Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIDmsAPI$app_prodReleaseFactory(module, clientProvider);
  }
}
