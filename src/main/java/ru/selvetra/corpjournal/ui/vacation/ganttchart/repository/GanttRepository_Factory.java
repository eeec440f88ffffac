/*
 * Creates GanttRepository objects around an IGanttService pulled from the stored provider on each
 * get call. The Gantt use case factories and the delegation view model injector all draw on this
 * repository.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService;

public final class GanttRepository_Factory implements Factory<GanttRepository> {
  private final Provider<IGanttService> ganttServiceProvider;

  public GanttRepository_Factory(Provider<IGanttService> ganttServiceProvider) {
    this.ganttServiceProvider = ganttServiceProvider;
  }

  @Override
  public GanttRepository get() {
    return new GanttRepository(ganttServiceProvider.get());
  }

  public static Factory<GanttRepository> create(
      Provider<IGanttService> ganttServiceProvider) {
    return new GanttRepository_Factory(ganttServiceProvider);
  }
}
