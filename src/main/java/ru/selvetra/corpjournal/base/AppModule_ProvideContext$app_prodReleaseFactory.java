/*
 * Supplies a Context to the Dagger graph by calling the module's provide method on each get.
 * Nothing is cached, and a null result throws NullPointerException with the given message.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_prodReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContext$app_prodReleaseFactory(module);
  }
}
