/*
 * Sets the single gantt service field of an existing CalcViewModel: on each call, injectMembers
 * asks the stored provider for a service and passes it to injectGanttService, which assigns it
 * without a null check.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService;

public final class CalcViewModel_MembersInjector implements MembersInjector<CalcViewModel> {
  private final Provider<IGanttService> ganttServiceProvider;

  public CalcViewModel_MembersInjector(Provider<IGanttService> ganttServiceProvider) {
    this.ganttServiceProvider = ganttServiceProvider;
  }

  public static MembersInjector<CalcViewModel> create(
      Provider<IGanttService> ganttServiceProvider) {
    return new CalcViewModel_MembersInjector(ganttServiceProvider);
  }

  @Override
  public void injectMembers(CalcViewModel instance) {
    // Calls get again on every injection, and a provider that throws leaves the field untouched.
    injectGanttService(instance, ganttServiceProvider.get());
  }

  public static void injectGanttService(CalcViewModel instance, IGanttService ganttService) {
    instance.ganttService = ganttService;
  }
}
