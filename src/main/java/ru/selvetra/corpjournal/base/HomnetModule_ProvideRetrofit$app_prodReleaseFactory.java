/*
 * Supplies a Retrofit to the Dagger graph: every get asks the client and Gson providers for their
 * values and passes them to the module's provide method. Nothing is cached here, so how often a
 * Retrofit is built depends on whatever wraps this factory.
 */
package ru.selvetra.corpjournal.base;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HomnetModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final HomnetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public HomnetModule_ProvideRetrofit$app_prodReleaseFactory(HomnetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // If the module returns null, Dagger's check throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideRetrofit$app_prodRelease(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(HomnetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new HomnetModule_ProvideRetrofit$app_prodReleaseFactory(module, clientProvider, gsonProvider);
  }
}
