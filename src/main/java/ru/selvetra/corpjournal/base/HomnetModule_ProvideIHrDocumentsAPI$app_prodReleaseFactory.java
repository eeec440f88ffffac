/*
 * Supplies an IHrDocumentsAPI per get() call: a client is taken from the OkHttpClient provider and
 * passed to provideIHrDocumentsAPI$app_prodRelease on the module. The result is checked for null
 * and is not stored.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HomnetModule_ProvideIHrDocumentsAPI$app_prodReleaseFactory implements Factory<IHrDocumentsAPI> {
  private final HomnetModule module;

  /**
   * Any Provider<OkHttpClient> fits here, including the OkHttpClient factory in this package; it
   * is queried once per get().
   */
  private final Provider<OkHttpClient> clientProvider;

  public HomnetModule_ProvideIHrDocumentsAPI$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IHrDocumentsAPI get() {
    return Preconditions.checkNotNull(
        module.provideIHrDocumentsAPI$app_prodRelease(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHrDocumentsAPI> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HomnetModule_ProvideIHrDocumentsAPI$app_prodReleaseFactory(module, clientProvider);
  }
}
