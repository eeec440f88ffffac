/*
 * Wraps AppModule's provideAppEnvironment$app_prodRelease so callers holding a
 * Factory<IAppEnvironment> get the value through get(), which calls the module every time and
 * keeps no copy.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvetra.corpjournal.services.environment.IAppEnvironment;

public final class AppModule_ProvideAppEnvironment$app_prodReleaseFactory implements Factory<IAppEnvironment> {
  private final AppModule module;

  public AppModule_ProvideAppEnvironment$app_prodReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppEnvironment get() {
    // A null result throws NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(module.provideAppEnvironment$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppEnvironment> create(AppModule module) {
    return new AppModule_ProvideAppEnvironment$app_prodReleaseFactory(module);
  }
}
