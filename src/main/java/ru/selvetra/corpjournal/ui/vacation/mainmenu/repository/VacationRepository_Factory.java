/*
 * Creates a new VacationRepository each time get is called, passing it whatever the API provider
 * returns at that moment, while create and the constructor only keep the provider.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IAPIVacation;

public final class VacationRepository_Factory implements Factory<VacationRepository> {
  private final Provider<IAPIVacation> apiProvider;

  public VacationRepository_Factory(Provider<IAPIVacation> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VacationRepository get() {
    return new VacationRepository(apiProvider.get());
  }

  public static Factory<VacationRepository> create(Provider<IAPIVacation> apiProvider) {
    return new VacationRepository_Factory(apiProvider);
  }
}
