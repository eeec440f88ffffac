/*
 * Supplies an IGameAPI on each get() by passing a client from the OkHttpClient provider to
 * provideIGameAPI$app_prodRelease on the module; nothing is cached, so every call repeats both
 * steps.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIGameAPI$app_prodReleaseFactory implements Factory<IGameAPI> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIGameAPI$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IGameAPI get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null from get().
    return Preconditions.checkNotNull(
        module.provideIGameAPI$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGameAPI> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIGameAPI$app_prodReleaseFactory(module, clientProvider);
  }
}
