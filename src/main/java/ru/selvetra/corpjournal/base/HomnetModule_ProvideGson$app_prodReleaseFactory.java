/*
 * Produces a Gson instance by handing an Android Context from contextProvider to HomnetModule's
 * provideGson$app_prodRelease, calling the module anew on each get().
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomnetModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
  private final HomnetModule module;

  private final Provider<Context> contextProvider;

  public HomnetModule_ProvideGson$app_prodReleaseFactory(HomnetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Gson get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(module.provideGson$app_prodRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(HomnetModule module, Provider<Context> contextProvider) {
    return new HomnetModule_ProvideGson$app_prodReleaseFactory(module, contextProvider);
  }
}
