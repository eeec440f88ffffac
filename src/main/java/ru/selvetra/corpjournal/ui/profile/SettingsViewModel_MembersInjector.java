/*
 * Sets the auth and publisher service fields of a SettingsViewModel from two providers fixed at
 * construction. Each injectMembers call fetches the auth service first and the publisher service
 * second, then passes them to the static setters, which assign and do nothing more.
 */
package ru.selvetra.corpjournal.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.dranerex.auth.IAuthService;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public SettingsViewModel_MembersInjector(Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new SettingsViewModel_MembersInjector(authServiceProvider, publisherServiceProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // If the auth provider throws, the publisher field is not touched, because the second call
    // never runs.
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  public static void injectAuthService(SettingsViewModel instance, IAuthService authService) {
    // The field must be reachable from this package for this assignment to compile.
    instance.authService = authService;
  }

  public static void injectPublisherService(SettingsViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
