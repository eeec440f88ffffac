/*
 * Completes a LoginViewModel after construction by assigning its authService field from the stored
 * provider.
 */
package ru.dranerex.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<IAuthService> authServiceProvider;

  public LoginViewModel_MembersInjector(Provider<IAuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<IAuthService> authServiceProvider) {
    return new LoginViewModel_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each injectMembers call queries the provider again, so whether view models share a service
    // depends on how the provider is scoped.
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Plain field assignment, so the field must be reachable from this package.
   */
  public static void injectAuthService(LoginViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
