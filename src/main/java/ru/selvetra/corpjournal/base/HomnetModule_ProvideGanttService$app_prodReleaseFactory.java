/*
 * Produces an IGanttService by passing a VacationService from vacationServiceProvider to
 * HomnetModule's provideGanttService$app_prodRelease. It takes the same input type as
 * HomnetModule_ProvideCalendarService$app_prodReleaseFactory. Whether both receive one shared
 * instance depends on the Provider passed in, not on this class.
 */
package ru.selvetra.corpjournal.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService;

public final class HomnetModule_ProvideGanttService$app_prodReleaseFactory implements Factory<IGanttService> {
  private final HomnetModule module;

  private final Provider<VacationService> vacationServiceProvider;

  public HomnetModule_ProvideGanttService$app_prodReleaseFactory(HomnetModule module,
      Provider<VacationService> vacationServiceProvider) {
    this.module = module;
    this.vacationServiceProvider = vacationServiceProvider;
  }

  @Override
  public IGanttService get() {
    // Every get() calls both the provider and the module again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideGanttService$app_prodRelease(vacationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGanttService> create(HomnetModule module,
      Provider<VacationService> vacationServiceProvider) {
    return new HomnetModule_ProvideGanttService$app_prodReleaseFactory(module, vacationServiceProvider);
  }
}
