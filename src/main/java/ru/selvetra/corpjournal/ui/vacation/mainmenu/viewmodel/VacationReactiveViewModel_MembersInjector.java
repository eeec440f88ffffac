/*
 * Sets three dependency fields of an existing VacationReactiveViewModel. The providers are stored
 * at construction and queried only inside injectMembers, with one get each per call. Every value
 * goes through a static inject method that assigns the field with no checks, so a null from a
 * provider ends up in the field.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor;

public final class VacationReactiveViewModel_MembersInjector implements MembersInjector<VacationReactiveViewModel> {
  private final Provider<VacationInteractor> vacationInteractorProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  public VacationReactiveViewModel_MembersInjector(
      Provider<VacationInteractor> vacationInteractorProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<GanttRepository> ganttRepositoryProvider) {
    this.vacationInteractorProvider = vacationInteractorProvider;
    this.publisherServiceProvider = publisherServiceProvider;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  public static MembersInjector<VacationReactiveViewModel> create(
      Provider<VacationInteractor> vacationInteractorProvider,
      Provider<IPublisherService> publisherServiceProvider,
      Provider<GanttRepository> ganttRepositoryProvider) {
    return new VacationReactiveViewModel_MembersInjector(vacationInteractorProvider, publisherServiceProvider, ganttRepositoryProvider);
  }

  @Override
  public void injectMembers(VacationReactiveViewModel instance) {
    // The order is interactor, publisher, then repository, and an exception from a later provider
    // leaves the earlier fields already replaced.
    injectVacationInteractor(instance, vacationInteractorProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
    injectGanttRepository(instance, ganttRepositoryProvider.get());
  }

  public static void injectVacationInteractor(VacationReactiveViewModel instance,
      VacationInteractor vacationInteractor) {
    instance.vacationInteractor = vacationInteractor;
  }

  public static void injectPublisherService(VacationReactiveViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }

  /**
   * Can be used alone to swap only the repository, without touching the other two fields or
   * calling their providers.
   */
  public static void injectGanttRepository(VacationReactiveViewModel instance,
      GanttRepository ganttRepository) {
    instance.ganttRepository = ganttRepository;
  }
}
