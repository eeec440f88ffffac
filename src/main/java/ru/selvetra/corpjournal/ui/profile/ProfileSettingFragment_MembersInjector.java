/*
 * Sets the auth and publisher service fields of a ProfileSettingFragment from two providers
 * supplied through the constructor or create. Each injectMembers call asks the auth provider first
 * and the publisher provider second, then hands the results to the static setters, which only
 * assign fields.
 */
package ru.selvetra.corpjournal.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.dranerex.auth.IAuthService;

public final class ProfileSettingFragment_MembersInjector implements MembersInjector<ProfileSettingFragment> {
  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public ProfileSettingFragment_MembersInjector(Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<ProfileSettingFragment> create(
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new ProfileSettingFragment_MembersInjector(authServiceProvider, publisherServiceProvider);
  }

  @Override
  public void injectMembers(ProfileSettingFragment instance) {
    // Calling injectMembers again on the same fragment fetches from both providers again and
    // overwrites both fields.
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  public static void injectAuthService(ProfileSettingFragment instance, IAuthService authService) {
    // Like the other setter, this compiles only while the field stays reachable from this package.
    instance.authService = authService;
  }

  public static void injectPublisherService(ProfileSettingFragment instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
