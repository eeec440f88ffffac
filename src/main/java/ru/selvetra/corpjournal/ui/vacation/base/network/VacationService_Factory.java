/*
 * Builds a VacationService each time get is called, pulling its IAPIVacation dependency from the
 * stored provider at that moment; create wraps a provider into a new factory.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IAPIVacation;

public final class VacationService_Factory implements Factory<VacationService> {
  private final Provider<IAPIVacation> apiProvider;

  public VacationService_Factory(Provider<IAPIVacation> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VacationService get() {
    return new VacationService(apiProvider.get());
  }

  public static Factory<VacationService> create(Provider<IAPIVacation> apiProvider) {
    return new VacationService_Factory(apiProvider);
  }
}
