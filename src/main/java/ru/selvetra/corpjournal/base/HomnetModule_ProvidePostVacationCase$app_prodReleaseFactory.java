/*
 * Yields a PostVacationCase per get() from a GanttRepository and a LoadDataVacationGanttCase,
 * passed in that order to providePostVacationCase$app_prodRelease on the module. The result is
 * null-checked and not stored, so each call asks both providers again.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class HomnetModule_ProvidePostVacationCase$app_prodReleaseFactory implements Factory<PostVacationCase> {
  private final HomnetModule module;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  /**
   * The LoadDataGantt factory in this package has this type and also draws on a GanttRepository
   * provider, so one get() here can request a repository more than once; whether those requests
   * yield the same object depends on the bindings, not on this class.
   */
  private final Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider;

  public HomnetModule_ProvidePostVacationCase$app_prodReleaseFactory(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider) {
    this.module = module;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
    this.loadDataVacationGanttCaseProvider = loadDataVacationGanttCaseProvider;
  }

  @Override
  public PostVacationCase get() {
    return Preconditions.checkNotNull(
        module.providePostVacationCase$app_prodRelease(ganttRepositoryProvider.get(), loadDataVacationGanttCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostVacationCase> create(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider,
      Provider<LoadDataVacationGanttCase> loadDataVacationGanttCaseProvider) {
    return new HomnetModule_ProvidePostVacationCase$app_prodReleaseFactory(module, ganttRepositoryProvider, loadDataVacationGanttCaseProvider);
  }
}
