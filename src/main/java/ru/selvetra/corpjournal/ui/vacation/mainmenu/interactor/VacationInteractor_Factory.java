/*
 * Builds VacationInteractor objects on demand: the stored repository provider is asked only inside
 * get, so each get call resolves the repository again and passes it to a new VacationInteractor.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.mainmenu.repository.VacationRepository;

public final class VacationInteractor_Factory implements Factory<VacationInteractor> {
  private final Provider<VacationRepository> vacationRepositoryProvider;

  public VacationInteractor_Factory(Provider<VacationRepository> vacationRepositoryProvider) {
    this.vacationRepositoryProvider = vacationRepositoryProvider;
  }

  @Override
  public VacationInteractor get() {
    // Every call returns a new interactor, and nothing is cached here.
    return new VacationInteractor(vacationRepositoryProvider.get());
  }

  public static Factory<VacationInteractor> create(
      Provider<VacationRepository> vacationRepositoryProvider) {
    return new VacationInteractor_Factory(vacationRepositoryProvider);
  }
}
