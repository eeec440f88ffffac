/*
 * Supplies an IWfmAPI per get() by handing a client from the OkHttpClient provider to
 * provideIWfmAPI$app_prodRelease on the module, with no caching between calls.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIWfmAPI$app_prodReleaseFactory implements Factory<IWfmAPI> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIWfmAPI$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IWfmAPI get() {
    // A null from the module becomes a NullPointerException carrying this message; an exception
    // from clientProvider.get() escapes before the module is called.
    return Preconditions.checkNotNull(
        module.provideIWfmAPI$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWfmAPI> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIWfmAPI$app_prodReleaseFactory(module, clientProvider);
  }
}
