/*
 * Gives a DmsScanViewModel its dms and auth services under Dagger's MembersInjector contract. It
 * holds both providers from construction and calls each one's get only when injectMembers runs.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsScan;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class DmsScanViewModel_MembersInjector implements MembersInjector<DmsScanViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  public DmsScanViewModel_MembersInjector(Provider<IDmsService> dmsServiceProvider,
      Provider<IAuthService> authServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<DmsScanViewModel> create(Provider<IDmsService> dmsServiceProvider,
      Provider<IAuthService> authServiceProvider) {
    return new DmsScanViewModel_MembersInjector(dmsServiceProvider, authServiceProvider);
  }

  /**
   * Dms is set before auth. A null instance fails with NullPointerException in the first setter,
   * after that provider's get has already run.
   */
  @Override
  public void injectMembers(DmsScanViewModel instance) {
    injectDmsService(instance, dmsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the service.
   */
  public static void injectDmsService(DmsScanViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }

  public static void injectAuthService(DmsScanViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
