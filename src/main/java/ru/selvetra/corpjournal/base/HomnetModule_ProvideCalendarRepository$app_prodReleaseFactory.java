/*
 * Produces a CalendarRepository by pulling an ICalendarService from calendarServiceProvider and
 * passing it to HomnetModule's provideCalendarRepository$app_prodRelease. Its input type is the
 * output of HomnetModule_ProvideCalendarService$app_prodReleaseFactory, which in turn needs a
 * VacationService, so a lookup here can walk that chain. get() repeats the whole call each time;
 * this class caches nothing.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService;
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository;

public final class HomnetModule_ProvideCalendarRepository$app_prodReleaseFactory implements Factory<CalendarRepository> {
  private final HomnetModule module;

  private final Provider<ICalendarService> calendarServiceProvider;

  public HomnetModule_ProvideCalendarRepository$app_prodReleaseFactory(HomnetModule module,
      Provider<ICalendarService> calendarServiceProvider) {
    this.module = module;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public CalendarRepository get() {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCalendarRepository$app_prodRelease(calendarServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarRepository> create(HomnetModule module,
      Provider<ICalendarService> calendarServiceProvider) {
    return new HomnetModule_ProvideCalendarRepository$app_prodReleaseFactory(module, calendarServiceProvider);
  }
}
