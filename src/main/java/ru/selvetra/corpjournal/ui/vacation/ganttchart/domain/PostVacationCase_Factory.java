/*
 * Builds a PostVacationCase from two dependencies, a GanttRepository and a
 * LoadDataVacationGanttCase, each drawn from its own provider when get runs. The load-data use
 * case is itself built on a GanttRepository, so one repository provider may feed both arguments.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class PostVacationCase_Factory implements Factory<PostVacationCase> {
  private final Provider<GanttRepository> ganttRepositoryProvider;

  private final Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider;

  public PostVacationCase_Factory(
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider) {
    this.ganttRepositoryProvider = ganttRepositoryProvider;
    this.loadDataVacationGanttCaseProvider = loadDataVacationGanttCaseProvider;
  }

  @Override
  public PostVacationCase get() {
    // Arguments are resolved left to right, repository first, matching the order of the
    // constructor's parameters.
    return new PostVacationCase(
        ganttRepositoryProvider.get(), loadDataVacationGanttCaseProvider.get());
  }

  public static Factory<PostVacationCase> create(
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider) {
    return new PostVacationCase_Factory(ganttRepositoryProvider, loadDataVacationGanttCaseProvider);
  }
}
