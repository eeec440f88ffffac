/*
 * Creates a new AppEnvironmentImpl on each get() from the Context the provider returns; no
 * instance is kept, so repeated calls give separate objects, each wrapping whatever Context the
 * provider hands out.
 */
package ru.selvetra.corpjournal.services.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppEnvironmentImpl_Factory implements Factory<AppEnvironmentImpl> {
  private final Provider<Context> contextProvider;

  public AppEnvironmentImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEnvironmentImpl get() {
    return new AppEnvironmentImpl(contextProvider.get());
  }

  public static Factory<AppEnvironmentImpl> create(Provider<Context> contextProvider) {
    return new AppEnvironmentImpl_Factory(contextProvider);
  }
}
