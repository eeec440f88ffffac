/*
 * Supplies an InfoDetailsActivity with its InfoService. The provider is stored at construction and
 * asked for a value only in injectMembers, once per call. The static setter writes that value
 * straight into the activity's hrInfoService field, which must therefore stay visible to this
 * package.
 */
package ru.selvetra.corpjournal.ui.hrinformation.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvetra.corpjournal.ui.hrinformation.InfoService;

public final class InfoDetailsActivity_MembersInjector implements MembersInjector<InfoDetailsActivity> {
  private final Provider<InfoService> hrInfoServiceProvider;

  public InfoDetailsActivity_MembersInjector(Provider<InfoService> hrInfoServiceProvider) {
    this.hrInfoServiceProvider = hrInfoServiceProvider;
  }

  public static MembersInjector<InfoDetailsActivity> create(
      Provider<InfoService> hrInfoServiceProvider) {
    return new InfoDetailsActivity_MembersInjector(hrInfoServiceProvider);
  }

  @Override
  public void injectMembers(InfoDetailsActivity instance) {
    injectHrInfoService(instance, hrInfoServiceProvider.get());
  }

  public static void injectHrInfoService(InfoDetailsActivity instance, InfoService hrInfoService) {
    instance.hrInfoService = hrInfoService;
  }
}
