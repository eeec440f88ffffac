/*
 * Sets eight dependency fields of an existing VacationViewModel instead of constructing it. The
 * constructor and create take the eight providers in the same order as the fields and only store
 * them. Each injectMembers call asks every provider for one object and passes it to the matching
 * static inject method, which writes it straight into the view model. Nothing is cached or checked
 * along this path, so a null from a provider is stored as it is.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService;
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor;

public final class VacationViewModel_MembersInjector implements MembersInjector<VacationViewModel> {
  private final Provider<VacationInteractor> vacationInteractorProvider;

  private final Provider<VacationService> vacationServiceProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  private final Provider<IGanttService> ganttServiceProvider;

  private final Provider<PostVacationCase> postVacationCaseProvider;

  private final Provider<LimitDayCase> limitDayCaseProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public VacationViewModel_MembersInjector(
      Provider<VacationInteractor> vacationInteractorProvider,
      Provider<VacationService> vacationServiceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<IGanttService> ganttServiceProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<LimitDayCase> limitDayCaseProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.vacationInteractorProvider = vacationInteractorProvider;
    this.vacationServiceProvider = vacationServiceProvider;
    // These assignments only copy references, and no provider is called until injectMembers.
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
    this.ganttServiceProvider = ganttServiceProvider;
    this.postVacationCaseProvider = postVacationCaseProvider;
    this.limitDayCaseProvider = limitDayCaseProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  /**
   * Each parameter has a distinct provider type, so passing providers in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  public static MembersInjector<VacationViewModel> create(
      Provider<VacationInteractor> vacationInteractorProvider,
      Provider<VacationService> vacationServiceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<IGanttService> ganttServiceProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<LimitDayCase> limitDayCaseProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new VacationViewModel_MembersInjector(vacationInteractorProvider, vacationServiceProvider, calendarRepositoryProvider, ganttRepositoryProvider, ganttServiceProvider, postVacationCaseProvider, limitDayCaseProvider, publisherServiceProvider);
  }

  @Override
  public void injectMembers(VacationViewModel instance) {
    // Makes eight get calls per injection, in declaration order. If one throws, the fields before
    // it are already replaced and the rest keep their old values.
    injectVacationInteractor(instance, vacationInteractorProvider.get());
    injectVacationService(instance, vacationServiceProvider.get());
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
    injectGanttRepository(instance, ganttRepositoryProvider.get());
    injectGanttService(instance, ganttServiceProvider.get());
    injectPostVacationCase(instance, postVacationCaseProvider.get());
    injectLimitDayCase(instance, limitDayCaseProvider.get());
    // The publisher service is resolved only after the seven other providers have returned without
    // throwing.
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  /**
   * Each static inject method sets one field and nothing else, so a caller can replace a single
   * dependency, for example in a test, without resolving the other seven providers.
   */
  public static void injectVacationInteractor(VacationViewModel instance,
      VacationInteractor vacationInteractor) {
    instance.vacationInteractor = vacationInteractor;
  }

  public static void injectVacationService(VacationViewModel instance,
      VacationService vacationService) {
    instance.vacationService = vacationService;
  }

  public static void injectCalendarRepository(VacationViewModel instance,
      CalendarRepository calendarRepository) {
    instance.calendarRepository = calendarRepository;
  }

  public static void injectGanttRepository(VacationViewModel instance,
      GanttRepository ganttRepository) {
    instance.ganttRepository = ganttRepository;
  }

  public static void injectGanttService(VacationViewModel instance, IGanttService ganttService) {
    instance.ganttService = ganttService;
  }

  public static void injectPostVacationCase(VacationViewModel instance,
      PostVacationCase postVacationCase) {
    instance.postVacationCase = postVacationCase;
  }

  /**
   * A null limit case is stored as it is, because this method does not check its argument.
   */
  public static void injectLimitDayCase(VacationViewModel instance, LimitDayCase limitDayCase) {
    instance.limitDayCase = limitDayCase;
  }

  public static void injectPublisherService(VacationViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
