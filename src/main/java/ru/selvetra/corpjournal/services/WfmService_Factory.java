/*
 * Creates a WfmService on each get(), passing it an IWfmAPI just requested from the provider;
 * nothing is cached, so every call returns a new service.
 */
package ru.selvetra.corpjournal.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IWfmAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WfmService_Factory implements Factory<WfmService> {
  private final Provider<IWfmAPI> apiProvider;

  public WfmService_Factory(Provider<IWfmAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WfmService get() {
    return new WfmService(apiProvider.get());
  }

  public static Factory<WfmService> create(Provider<IWfmAPI> apiProvider) {
    return new WfmService_Factory(apiProvider);
  }
}
