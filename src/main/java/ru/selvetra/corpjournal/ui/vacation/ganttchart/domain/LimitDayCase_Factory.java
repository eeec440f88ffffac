/*
 * Supplies LimitDayCase instances, each built around a GanttRepository obtained from the held
 * provider when get is called. create wraps a provider in a new factory without resolving anything
 * yet.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class LimitDayCase_Factory implements Factory<LimitDayCase> {
  private final Provider<GanttRepository> ganttRepositoryProvider;

  public LimitDayCase_Factory(Provider<GanttRepository> ganttRepositoryProvider) {
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  @Override
  public LimitDayCase get() {
    return new LimitDayCase(ganttRepositoryProvider.get());
  }

  public static Factory<LimitDayCase> create(Provider<GanttRepository> ganttRepositoryProvider) {
    return new LimitDayCase_Factory(ganttRepositoryProvider);
  }
}
