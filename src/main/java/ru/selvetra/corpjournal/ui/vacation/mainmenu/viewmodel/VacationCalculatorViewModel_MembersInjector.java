/*
 * Sets the vacation interactor field of an existing VacationCalculatorViewModel. Each
 * injectMembers call takes one interactor from the stored provider and gives it to the static
 * injectVacationInteractor, which can also be used alone to set the field directly.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor;

public final class VacationCalculatorViewModel_MembersInjector implements MembersInjector<VacationCalculatorViewModel> {
  private final Provider<VacationInteractor> vacationInteractorProvider;

  public VacationCalculatorViewModel_MembersInjector(
      Provider<VacationInteractor> vacationInteractorProvider) {
    this.vacationInteractorProvider = vacationInteractorProvider;
  }

  public static MembersInjector<VacationCalculatorViewModel> create(
      Provider<VacationInteractor> vacationInteractorProvider) {
    return new VacationCalculatorViewModel_MembersInjector(vacationInteractorProvider);
  }

  @Override
  public void injectMembers(VacationCalculatorViewModel instance) {
    // Calling injectMembers twice replaces the field with whatever the provider returns the second
    // time.
    injectVacationInteractor(instance, vacationInteractorProvider.get());
  }

  public static void injectVacationInteractor(VacationCalculatorViewModel instance,
      VacationInteractor vacationInteractor) {
    instance.vacationInteractor = vacationInteractor;
  }
}
