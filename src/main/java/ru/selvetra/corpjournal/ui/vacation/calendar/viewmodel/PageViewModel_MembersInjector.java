/*
 * Fills two fields of an existing PageViewModel, publisherService and calendarRepository, each
 * from its own provider. injectMembers resolves both values and assigns them through the static
 * setters, which can also be called directly with instances already in hand.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository;

public final class PageViewModel_MembersInjector implements MembersInjector<PageViewModel> {
  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public PageViewModel_MembersInjector(
      Provider<IPublisherService> publisherServiceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.publisherServiceProvider = publisherServiceProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  public static MembersInjector<PageViewModel> create(
      Provider<IPublisherService> publisherServiceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new PageViewModel_MembersInjector(publisherServiceProvider, calendarRepositoryProvider);
  }

  @Override
  public void injectMembers(PageViewModel instance) {
    // The publisher service is resolved and assigned before the repository. If either provider
    // throws, the instance keeps only the fields set so far.
    injectPublisherService(instance, publisherServiceProvider.get());
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
  }

  public static void injectPublisherService(
      PageViewModel instance, IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  /**
   * Overwrites any earlier value without a null check, so passing null clears the field.
   */
  public static void injectCalendarRepository(
      PageViewModel instance, CalendarRepository calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }
}
