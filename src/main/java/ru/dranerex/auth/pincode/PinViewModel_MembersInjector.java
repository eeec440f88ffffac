/*
 * Supplies PinViewModel with its authentication service through Dagger member injection, reading
 * the provider on each injectMembers call and assigning the field directly.
 */
package ru.dranerex.auth.pincode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dranerex.auth.IAuthService;

public final class PinViewModel_MembersInjector implements MembersInjector<PinViewModel> {
  private final Provider<IAuthService> authServiceProvider;

  public PinViewModel_MembersInjector(Provider<IAuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<PinViewModel> create(
      Provider<IAuthService> authServiceProvider) {
    return new PinViewModel_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(PinViewModel instance) {
    // Injecting the same instance twice replaces the earlier service with whatever the provider
    // returns now.
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Static helper, usable without creating an injector.
   */
  public static void injectAuthService(PinViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
