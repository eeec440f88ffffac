/*
 * Sets the calendarRepository field on a CalendarViewModel that already exists, because that field
 * is filled after construction rather than through a constructor.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository;

public final class CalendarViewModel_MembersInjector implements MembersInjector<CalendarViewModel> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public CalendarViewModel_MembersInjector(Provider<CalendarRepository> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  public static MembersInjector<CalendarViewModel> create(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new CalendarViewModel_MembersInjector(calendarRepositoryProvider);
  }

  @Override
  public void injectMembers(CalendarViewModel instance) {
    // The repository is resolved from the provider at injection time and handed to the static
    // setter, so each injectMembers call may assign a different instance.
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
  }

  public static void injectCalendarRepository(
      CalendarViewModel instance, CalendarRepository calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }
}
