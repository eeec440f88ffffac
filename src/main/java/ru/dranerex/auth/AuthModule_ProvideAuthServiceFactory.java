/*
 * Supplies IAuthService for Dagger by calling provideAuthService on the AuthModule held since
 * construction, with a fresh call on each get.
 */
package ru.dranerex.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthServiceFactory implements Factory<IAuthService> {
  private final AuthModule module;

  public AuthModule_ProvideAuthServiceFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public IAuthService get() {
    // If the module returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthService> create(AuthModule module) {
    return new AuthModule_ProvideAuthServiceFactory(module);
  }
}
