/*
 * Creates CalendarRepository instances, each backed by an ICalendarService taken from the stored
 * provider when get is called. The factory holds only the provider and keeps no instance between
 * calls.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  private final Provider<ICalendarService> calendarServiceProvider;

  public CalendarRepository_Factory(Provider<ICalendarService> calendarServiceProvider) {
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarRepository get() {
    return new CalendarRepository(calendarServiceProvider.get());
  }

  public static Factory<CalendarRepository> create(
      Provider<ICalendarService> calendarServiceProvider) {
    return new CalendarRepository_Factory(calendarServiceProvider);
  }
}
