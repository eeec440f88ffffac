/*
 * Supplies LoadDataVacationGanttCase instances, each built on a GanttRepository from the stored
 * provider. Nothing is resolved when the factory is created; the repository is requested only
 * inside get, once per call.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class LoadDataVacationGanttCase_Factory implements Factory<LoadDataVacationGanttCase> {
  private final Provider<GanttRepository> ganttRepositoryProvider;

  public LoadDataVacationGanttCase_Factory(Provider<GanttRepository> ganttRepositoryProvider) {
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  @Override
  public LoadDataVacationGanttCase get() {
    return new LoadDataVacationGanttCase(ganttRepositoryProvider.get());
  }

  public static Factory<LoadDataVacationGanttCase> create(
      Provider<GanttRepository> ganttRepositoryProvider) {
    return new LoadDataVacationGanttCase_Factory(ganttRepositoryProvider);
  }
}
