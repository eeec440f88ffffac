/*
 * Builds a CalendarService on demand. Its VacationService is taken from the provider when get
 * runs, not when the factory is made, so the provider is consulted once per get call.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService;

public final class CalendarService_Factory implements Factory<CalendarService> {
  private final Provider<VacationService> vacationServiceProvider;

  public CalendarService_Factory(Provider<VacationService> vacationServiceProvider) {
    this.vacationServiceProvider = vacationServiceProvider;
  }

  @Override
  public CalendarService get() {
    return new CalendarService(vacationServiceProvider.get());
  }

  public static Factory<CalendarService> create(Provider<VacationService> vacationServiceProvider) {
    return new CalendarService_Factory(vacationServiceProvider);
  }
}
