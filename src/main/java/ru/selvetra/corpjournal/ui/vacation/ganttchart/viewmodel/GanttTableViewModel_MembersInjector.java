/*
 * Fills the four dependency fields of a GanttTableViewModel that already exists, rather than
 * building it. The constructor and static create only store four providers, and nothing is
 * resolved until injectMembers runs. That method asks each provider for one object and hands it to
 * the matching static inject method, which writes it straight into the view model's field. The
 * static inject methods can also be called alone to set a single field, for example with a test
 * double.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.IPublisherService;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase;

public final class GanttTableViewModel_MembersInjector implements MembersInjector<GanttTableViewModel> {
  private final Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider;

  private final Provider<PostVacationCase> postVacationCaseProvider;

  private final Provider<LimitDayCase> limitDayCaseProvider;

  private final Provider<IPublisherService> publisherServiceProvider;

  public GanttTableViewModel_MembersInjector(
      Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<LimitDayCase> limitDayCaseProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    this.loadDataVacationCaseProvider = loadDataVacationCaseProvider;
    this.postVacationCaseProvider = postVacationCaseProvider;
    this.limitDayCaseProvider = limitDayCaseProvider;
    this.publisherServiceProvider = publisherServiceProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<GanttTableViewModel> create(
      Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<LimitDayCase> limitDayCaseProvider,
      Provider<IPublisherService> publisherServiceProvider) {
    return new GanttTableViewModel_MembersInjector(loadDataVacationCaseProvider, postVacationCaseProvider, limitDayCaseProvider, publisherServiceProvider);
  }

  @Override
  public void injectMembers(GanttTableViewModel instance) {
    // The order is fixed: load, post, limit, then publisher. If a provider throws, the fields set
    // before it keep their new values and the later ones stay as they were. A null instance fails
    // on the first assignment, after the first provider has already been called.
    injectLoadDataVacationCase(instance, loadDataVacationCaseProvider.get());
    injectPostVacationCase(instance, postVacationCaseProvider.get());
    injectLimitDayCase(instance, limitDayCaseProvider.get());
    injectPublisherService(instance, publisherServiceProvider.get());
  }

  public static void injectLoadDataVacationCase(GanttTableViewModel instance,
      LoadDataVacationGanttCase loadDataVacationCase) {
    instance.loadDataVacationCase = loadDataVacationCase;
  }

  public static void injectPostVacationCase(GanttTableViewModel instance,
      PostVacationCase postVacationCase) {
    instance.postVacationCase = postVacationCase;
  }

  public static void injectLimitDayCase(GanttTableViewModel instance,
      LimitDayCase limitDayCase) {
    instance.limitDayCase = limitDayCase;
  }

  public static void injectPublisherService(GanttTableViewModel instance,
      IPublisherService publisherService) {
    instance.publisherService = publisherService;
  }
}
