/*
 * Produces an IAPINotifications by handing an OkHttpClient from clientProvider to HomnetModule's
 * provideIAPINotifications$app_prodRelease, again on every get().
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIAPINotifications$app_prodReleaseFactory implements Factory<IAPINotifications> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIAPINotifications$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IAPINotifications get() {
    // The client is fetched before the module is called. A null result throws NullPointerException
    // with this message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideIAPINotifications$app_prodRelease(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAPINotifications> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIAPINotifications$app_prodReleaseFactory(module, clientProvider);
  }
}
