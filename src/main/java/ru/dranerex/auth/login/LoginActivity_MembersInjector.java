/*
 * Dagger member injection for LoginActivity: injectMembers asks the provider for an IAuthService
 * and hands it to the static helper, which writes the field directly.
 */
package ru.dranerex.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IAuthService> authServiceProvider;

  public LoginActivity_MembersInjector(Provider<IAuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IAuthService> authServiceProvider) {
    return new LoginActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is queried per call rather than once at construction, so scoping decides
    // whether instances share a service.
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Also callable on its own when a service is already at hand.
   */
  public static void injectAuthService(LoginActivity instance, IAuthService authService) {
    instance.authService = authService;
  }
}
