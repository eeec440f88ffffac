/*
 * Completes a DelegationViewModel after construction by assigning three fields: the load-data use
 * case, the post-vacation use case and the GanttRepository. Each value comes from its own provider
 * and is read once per injectMembers call. The static setters let callers assign a single field
 * with a value they already hold.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase;
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository;

public final class DelegationViewModel_MembersInjector
    implements MembersInjector<DelegationViewModel> {
  /**
   * The field name is loadDataVacationCase while its type is LoadDataVacationGanttCase; the setter
   * below uses the same shorter name.
   */
  private final Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider;

  private final Provider<PostVacationCase> postVacationCaseProvider;

  private final Provider<GanttRepository> ganttRepositoryProvider;

  public DelegationViewModel_MembersInjector(
      Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<GanttRepository> ganttRepositoryProvider) {
    this.loadDataVacationCaseProvider = loadDataVacationCaseProvider;
    this.postVacationCaseProvider = postVacationCaseProvider;
    this.ganttRepositoryProvider = ganttRepositoryProvider;
  }

  public static MembersInjector<DelegationViewModel> create(
      Provider<LoadDataVacationGanttCase> loadDataVacationCaseProvider,
      Provider<PostVacationCase> postVacationCaseProvider,
      Provider<GanttRepository> ganttRepositoryProvider) {
    return new DelegationViewModel_MembersInjector(
        loadDataVacationCaseProvider, postVacationCaseProvider, ganttRepositoryProvider);
  }

  @Override
  public void injectMembers(DelegationViewModel instance) {
    // Fields are assigned in a fixed order: load, then post, then repository. A provider that
    // fails partway leaves the later fields unset.
    injectLoadDataVacationCase(instance, loadDataVacationCaseProvider.get());
    injectPostVacationCase(instance, postVacationCaseProvider.get());
    injectGanttRepository(instance, ganttRepositoryProvider.get());
  }

  public static void injectLoadDataVacationCase(
      DelegationViewModel instance, LoadDataVacationGanttCase loadDataVacationCase) {
    instance.loadDataVacationCase = loadDataVacationCase;
  }

  public static void injectPostVacationCase(
      DelegationViewModel instance, PostVacationCase postVacationCase) {
    instance.postVacationCase = postVacationCase;
  }

  /**
   * PostVacationCase is also built from a GanttRepository provider, so whether it holds this same
   * repository object depends on how those providers are scoped.
   */
  public static void injectGanttRepository(
      DelegationViewModel instance, GanttRepository ganttRepository) {
    instance.ganttRepository = ganttRepository;
  }
}
