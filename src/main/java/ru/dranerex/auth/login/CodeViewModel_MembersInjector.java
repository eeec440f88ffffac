/*
 * Fills the authentication service field of an already constructed CodeViewModel through Dagger,
 * taking a value from the provider on every injectMembers call and assigning it directly, so the
 * field cannot be private.
 */
package ru.dranerex.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class CodeViewModel_MembersInjector implements MembersInjector<CodeViewModel> {
  private final Provider<IAuthService> authServiceProvider;

  public CodeViewModel_MembersInjector(Provider<IAuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<CodeViewModel> create(
      Provider<IAuthService> authServiceProvider) {
    return new CodeViewModel_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(CodeViewModel instance) {
    // Whether repeated calls yield the same service depends on how the provider is scoped.
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Static so the assignment can also be done without an injector instance.
   */
  public static void injectAuthService(CodeViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
