/*
 * Fills the dependency fields of an already constructed ProfileFragment. The four providers passed
 * to the constructor or to the equivalent static create are stored, and each injectMembers call
 * asks every provider for a value and writes it straight into the matching field. The static
 * inject methods do one assignment each, so code that already holds a value can set a single field
 * without going through a provider.
 */
package ru.selvetra.corpjournal.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IFileService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.utils.ImageUtils;
import ru.dranerex.auth.IAuthService;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<IFileService> fileServicesProvider;

  public ProfileFragment_MembersInjector(Provider<ImageUtils> imageUtilsProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IFileService> fileServicesProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
    this.fileServicesProvider = fileServicesProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<ImageUtils> imageUtilsProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IFileService> fileServicesProvider) {
    return new ProfileFragment_MembersInjector(imageUtilsProvider, authServiceProvider, publisherServiceProvider, fileServicesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are set in the order listed, and each call asks the providers anew; if a provider's
    // get throws, fields assigned before it keep their new values and the rest stay as they were.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
    injectFileServices(instance, fileServicesProvider.get());
  }

  public static void injectImageUtils(ProfileFragment instance, ImageUtils imageUtils) {
    // This direct assignment needs the fragment field to be non-private and visible from this
    // package. No null check is made, so a null from the provider leaves the field null.
    instance.imageUtils = imageUtils;
  }

  public static void injectAuthService(ProfileFragment instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectPublisherService(ProfileFragment instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  public static void injectFileServices(ProfileFragment instance, IFileService fileServices) {
    instance.fileServices = fileServices;
  }
}
