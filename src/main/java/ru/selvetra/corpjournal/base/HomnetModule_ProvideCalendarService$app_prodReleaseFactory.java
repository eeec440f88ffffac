/*
 * Produces an ICalendarService by passing a VacationService from vacationServiceProvider into
 * HomnetModule's provideCalendarService$app_prodRelease, and rejects null with a
 * NullPointerException. Its output type is what
 * HomnetModule_ProvideCalendarRepository$app_prodReleaseFactory takes. The same VacationService
 * input type also feeds HomnetModule_ProvideGanttService$app_prodReleaseFactory.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService;
import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService;

public final class HomnetModule_ProvideCalendarService$app_prodReleaseFactory implements Factory<ICalendarService> {
  private final HomnetModule module;

  private final Provider<VacationService> vacationServiceProvider;

  public HomnetModule_ProvideCalendarService$app_prodReleaseFactory(HomnetModule module,
      Provider<VacationService> vacationServiceProvider) {
    this.module = module;
    this.vacationServiceProvider = vacationServiceProvider;
  }

  @Override
  public ICalendarService get() {
    // The VacationService is fetched at each get(), never at construction, so creating this
    // factory needs no live service.
    return Preconditions.checkNotNull(module.provideCalendarService$app_prodRelease(vacationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICalendarService> create(HomnetModule module,
      Provider<VacationService> vacationServiceProvider) {
    return new HomnetModule_ProvideCalendarService$app_prodReleaseFactory(module, vacationServiceProvider);
  }
}
