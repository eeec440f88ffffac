/*
 * Fills the dmsService and authService fields of an existing ClinicsViewModel. injectMembers
 * resolves both providers and assigns their values through static helpers. Each helper can also be
 * called alone with a ready value.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.dms.data.IDmsService;
import ru.dranerex.auth.IAuthService;

public final class ClinicsViewModel_MembersInjector implements MembersInjector<ClinicsViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  private final Provider<IAuthService> authServiceProvider;

  public ClinicsViewModel_MembersInjector(
      Provider<IDmsService> dmsServiceProvider, Provider<IAuthService> authServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<ClinicsViewModel> create(
      Provider<IDmsService> dmsServiceProvider, Provider<IAuthService> authServiceProvider) {
    return new ClinicsViewModel_MembersInjector(dmsServiceProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(ClinicsViewModel instance) {
    // The DMS service is set before the auth service. Each injectMembers call fetches fresh values
    // from the providers and overwrites what the fields held.
    injectDmsService(instance, dmsServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as given.
   */
  public static void injectDmsService(ClinicsViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }

  public static void injectAuthService(ClinicsViewModel instance, IAuthService authService) {
    instance.authService = authService;
  }
}
