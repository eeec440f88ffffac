/*
 * Supplies a DmsCheckViewModel with its single service. The stored provider is asked for a value
 * only when injectMembers runs, once per call, and the static setter assigns that value directly
 * to the view model's field, which therefore must stay visible to this package.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsCheck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.dms.data.IDmsService;

public final class DmsCheckViewModel_MembersInjector implements MembersInjector<DmsCheckViewModel> {
  private final Provider<IDmsService> dmsServiceProvider;

  public DmsCheckViewModel_MembersInjector(Provider<IDmsService> dmsServiceProvider) {
    this.dmsServiceProvider = dmsServiceProvider;
  }

  public static MembersInjector<DmsCheckViewModel> create(Provider<IDmsService> dmsServiceProvider) {
    return new DmsCheckViewModel_MembersInjector(dmsServiceProvider);
  }

  @Override
  public void injectMembers(DmsCheckViewModel instance) {
    injectDmsService(instance, dmsServiceProvider.get());
  }

  public static void injectDmsService(DmsCheckViewModel instance, IDmsService dmsService) {
    instance.dmsService = dmsService;
  }
}
