/*
 * Injects three services into a DmsMainViewModel through Dagger's MembersInjector interface. The
 * providers handed to create or the constructor are held unchanged and queried only inside
 * injectMembers, once each per call. The results go through the static setters, which write the
 * view model's fields directly. Those fields therefore need package access, and the setters can be
 * used alone when a caller already holds a service.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsMain;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class DmsMainViewModel_MembersInjector implements MembersInjector<DmsMainViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public DmsMainViewModel_MembersInjector(Provider<IDmsService> dmsServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  public static MembersInjector<DmsMainViewModel> create(Provider<IDmsService> dmsServiceProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new DmsMainViewModel_MembersInjector(dmsServiceProvider, authServiceProvider, publisherServiceProvider);
  }

  /**
   * Calls get on the dms, auth and publisher providers in that order. If one of them throws, the
   * fields after it stay untouched while the earlier ones are already set.
   */
  @Override
  public void injectMembers(DmsMainViewModel instance) {
    injectDmsService(instance, dmsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  public static void injectDmsService(DmsMainViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }

  public static void injectAuthService(DmsMainViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }

  public static void injectPublisherService(DmsMainViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
