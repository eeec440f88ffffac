/*
 * Yields a LimitDayCase per get() by passing the GanttRepository from its provider to
 * provideLimitDayCase$app_prodRelease on the module, rejecting a null result. The module and
 * provider are fixed at construction.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class HomnetModule_ProvideLimitDayCase$app_prodReleaseFactory implements Factory<LimitDayCase> {
  private final HomnetModule module;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  public HomnetModule_ProvideLimitDayCase$app_prodReleaseFactory(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider) {
    this.module = module;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  @Override
  public LimitDayCase get() {
    return Preconditions.checkNotNull(
        module.provideLimitDayCase$app_prodRelease(ganttRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the object typed as Factory<LimitDayCase>;
   * it adds no checks, so null arguments surface only when get() runs.
   */
  public static Factory<LimitDayCase> create(HomnetModule module,
      Provider<GanttRepository> ganttRepositoryProvider) {
    return new HomnetModule_ProvideLimitDayCase$app_prodReleaseFactory(module, ganttRepositoryProvider);
  }
}
