/*
 * Yields a LoadDataVacationGanttCase per get() by passing the GanttRepository from its provider to
 * provideLoadDataGantt$app_prodRelease on the module. Since the class implements Factory, which is
 * a Provider, it can itself fill the Provider<LoadDataVacationGanttCase> slot of the
 * PostVacationCase factory in this package.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class HomnetModule_ProvideLoadDataGantt$app_prodReleaseFactory implements Factory<LoadDataVacationGanttCase> {
  private final HomnetModule module;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  public HomnetModule_ProvideLoadDataGantt$app_prodReleaseFactory(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider) {
    this.module = module;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  @Override
  public LoadDataVacationGanttCase get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoadDataGantt$app_prodRelease(ganttRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadDataVacationGanttCase> create(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider) {
    return new HomnetModule_ProvideLoadDataGantt$app_prodReleaseFactory(module, ganttRepositoryProvider);
  }
}
