/*
 * Gives an InformationListActivity its InfoService under Dagger's MembersInjector contract. The
 * stored provider is queried only when injectMembers runs, once per call, and the static setter
 * assigns the result directly to the activity's field. That setter can also be called alone with
 * an instance already in hand.
 */
package ru.selvetra.corpjournal.ui.hrinformation.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.hrinformation.InfoService;

public final class InformationListActivity_MembersInjector implements MembersInjector<InformationListActivity> {
  private final Provider<InfoService> hrInfoServiceProvider;

  public InformationListActivity_MembersInjector(
      Provider<InfoService> hrInfoServiceProvider) {
    this.hrInfoServiceProvider = hrInfoServiceProvider;
  }

  public static MembersInjector<InformationListActivity> create(
      Provider<InfoService> hrInfoServiceProvider) {
    return new InformationListActivity_MembersInjector(hrInfoServiceProvider);
  }

  @Override
  public void injectMembers(InformationListActivity instance) {
    injectHrInfoService(instance, hrInfoServiceProvider.get());
  }

  public static void injectHrInfoService(InformationListActivity instance,
      InfoService hrInfoService) {
    instance.hrInfoService = hrInfoService;
  }
}
