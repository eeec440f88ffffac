/*
 * Fills the dms, publisher and auth service fields of a DmsInformationViewModel under Dagger's
 * MembersInjector contract. Construction, directly or through create, only keeps the three
 * providers, and the values are pulled in injectMembers with one get per provider per call. Each
 * static setter assigns one field directly, so a caller can also set a single service by hand
 * without any provider.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsInformation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class DmsInformationViewModel_MembersInjector implements MembersInjector<DmsInformationViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  public DmsInformationViewModel_MembersInjector(Provider<IDmsService> dmsServiceProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<IAuthService> authServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor, and the distinct types stop two of
   * them from being swapped.
   */
  public static MembersInjector<DmsInformationViewModel> create(
      Provider<IDmsService> dmsServiceProvider, Provider<IPublisherService> publisherServiceProvider,
      Provider<IAuthService> authServiceProvider) {
    return new DmsInformationViewModel_MembersInjector(dmsServiceProvider, publisherServiceProvider, authServiceProvider);
  }

  /**
   * The order here is dms, publisher, auth, matching the constructor's parameter order. Repeated
   * calls ask every provider again and overwrite earlier values.
   */
  @Override
  public void injectMembers(DmsInformationViewModel instance) {
    injectDmsService(instance, dmsServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectDmsService(DmsInformationViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }

  public static void injectPublisherService(DmsInformationViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  public static void injectAuthService(DmsInformationViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
