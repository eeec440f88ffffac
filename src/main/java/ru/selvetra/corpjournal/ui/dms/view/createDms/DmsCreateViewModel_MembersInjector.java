/*
 * Fills the three service fields of a DmsCreateViewModel through Dagger's MembersInjector
 * contract. The factory create and the constructor only store the providers. Nothing is fetched
 * until injectMembers runs, which calls each provider's get once and hands the result to the
 * matching static setter. The static setters write straight into the view model's fields, so they
 * can also be called on their own, and those fields must stay reachable from this package.
 */
package ru.selvetra.corpjournal.ui.dms.view.createDms;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class DmsCreateViewModel_MembersInjector implements MembersInjector<DmsCreateViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public DmsCreateViewModel_MembersInjector(Provider<IDmsService> dmsServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<DmsCreateViewModel> create(
      Provider<IDmsService> dmsServiceProvider, Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new DmsCreateViewModel_MembersInjector(dmsServiceProvider, authServiceProvider, publisherServiceProvider);
  }

  /**
   * Fetches in a fixed order: dms, then auth, then publisher. A null instance still runs the first
   * get before the field write throws NullPointerException.
   */
  @Override
  public void injectMembers(DmsCreateViewModel instance) {
    injectDmsService(instance, dmsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  public static void injectDmsService(DmsCreateViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }

  public static void injectAuthService(DmsCreateViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectPublisherService(DmsCreateViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
