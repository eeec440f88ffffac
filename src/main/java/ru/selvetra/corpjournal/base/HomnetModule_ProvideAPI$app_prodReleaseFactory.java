/*
 * Builds an IHomnetAPI by handing a Retrofit instance from retrofitProvider to HomnetModule's
 * provideAPI$app_prodRelease, and rejects a null result.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomnetModule_ProvideAPI$app_prodReleaseFactory implements Factory<IHomnetAPI> {
  private final HomnetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomnetModule_ProvideAPI$app_prodReleaseFactory(HomnetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IHomnetAPI get() {
    // retrofitProvider is asked only here, on each get(), so Retrofit is resolved lazily. Anything
    // it throws propagates before the module runs.
    return Preconditions.checkNotNull(module.provideAPI$app_prodRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHomnetAPI> create(HomnetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomnetModule_ProvideAPI$app_prodReleaseFactory(module, retrofitProvider);
  }
}
