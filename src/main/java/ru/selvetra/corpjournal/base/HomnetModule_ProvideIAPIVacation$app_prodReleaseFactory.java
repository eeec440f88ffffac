/*
 * Produces an IAPIVacation by passing an OkHttpClient from clientProvider to HomnetModule's
 * provideIAPIVacation$app_prodRelease each time get() is called.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIAPIVacation$app_prodReleaseFactory implements Factory<IAPIVacation> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIAPIVacation$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IAPIVacation get() {
    // A null from the module throws NullPointerException here; nothing from an earlier call is
    // reused.
    return Preconditions.checkNotNull(module.provideIAPIVacation$app_prodRelease(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAPIVacation> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIAPIVacation$app_prodReleaseFactory(module, clientProvider);
  }
}
