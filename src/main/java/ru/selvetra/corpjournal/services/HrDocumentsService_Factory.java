/*
 * Creates an HrDocumentsService on each get(), passing it an IHrDocumentsAPI just requested from
 * the provider; no instance is kept, so repeated calls return separate service objects.
 */
package ru.selvetra.corpjournal.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IHrDocumentsAPI;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HrDocumentsService_Factory implements Factory<HrDocumentsService> {
  private final Provider<IHrDocumentsAPI> apiProvider;

  public HrDocumentsService_Factory(Provider<IHrDocumentsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HrDocumentsService get() {
    return new HrDocumentsService(apiProvider.get());
  }

  public static Factory<HrDocumentsService> create(Provider<IHrDocumentsAPI> apiProvider) {
    return new HrDocumentsService_Factory(apiProvider);
  }
}
