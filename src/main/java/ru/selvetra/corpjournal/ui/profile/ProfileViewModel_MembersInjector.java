/*
 * Writes six dependencies into an already built ProfileViewModel, one field per provider. The
 * providers arrive through the constructor or the equivalent static create and are kept unchanged
 * in final fields. Each injectMembers call pulls one value from every provider and passes it to
 * the static setter for that field. The setters do nothing but assign, so they also serve a caller
 * that already has the objects.
 */
package ru.selvetra.corpjournal.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IFileService;
import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.services.IServiceIndicator;
import ru.selvetra.corpjournal.services.dialog.IDialogService;
import ru.selvetra.corpjournal.utils.ImageUtils;
import ru.dranerex.auth.IAuthService;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  /**
   * Each provider is kept, not its value, so every injectMembers call fetches again.
   */
  private final Provider<IServiceIndicator> serviceIndicatorProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<IFileService> fileServiceProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IDialogService> dialogServiceProvider;

  public ProfileViewModel_MembersInjector(Provider<IServiceIndicator> serviceIndicatorProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IFileService> fileServiceProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    this.serviceIndicatorProvider = serviceIndicatorProvider;
    this.publisherServiceProvider = publisherServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.authServiceProvider = authServiceProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<IServiceIndicator> serviceIndicatorProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IFileService> fileServiceProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IDialogService> dialogServiceProvider) {
    // Parameters follow constructor order; because all six types differ, a mix-up fails to compile
    // rather than crossing fields.
    return new ProfileViewModel_MembersInjector(serviceIndicatorProvider, publisherServiceProvider, fileServiceProvider, imageUtilsProvider, authServiceProvider, dialogServiceProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // The six calls run in a fixed order. If the file service provider throws at the third step,
    // the indicator and publisher fields are already set and the last four are left untouched.
    injectServiceIndicator(instance, serviceIndicatorProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectDialogService(instance, dialogServiceProvider.get());
  }

  public static void injectServiceIndicator(ProfileViewModel instance,
      IServiceIndicator serviceIndicator) {
    instance.serviceIndicator = serviceIndicator;
  }

  public static void injectPublisherService(ProfileViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  public static void injectFileService(ProfileViewModel instance, IFileService fileService) {
    // No null check is made: whatever the provider returns, null included, lands in the field.
    instance.fileService = fileService;
  }

  public static void injectImageUtils(ProfileViewModel instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectAuthService(ProfileViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectDialogService(ProfileViewModel instance, IDialogService dialogService) {
    instance.dialogService = dialogService;
  }
}
