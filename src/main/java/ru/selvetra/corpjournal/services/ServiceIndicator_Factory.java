/*
 * Creates a ServiceIndicator on each get() from two providers, asked in argument order: the
 * IHomnetAPI first, then the IAuthService.
 */
package ru.selvetra.corpjournal.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.base.IHomnetAPI;
import ru.dranerex.auth.IAuthService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceIndicator_Factory implements Factory<ServiceIndicator> {
  private final Provider<IHomnetAPI> apiProvider;

  private final Provider<IAuthService> authServiceProvider;

  public ServiceIndicator_Factory(
      Provider<IHomnetAPI> apiProvider, Provider<IAuthService> authServiceProvider) {
    this.apiProvider = apiProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ServiceIndicator get() {
    // Nothing is cached, so every call builds a new indicator and repeats both provider requests;
    // scoping, if any, must come from the provider objects passed to the constructor.
    return new ServiceIndicator(apiProvider.get(), authServiceProvider.get());
  }

  public static Factory<ServiceIndicator> create(
      Provider<IHomnetAPI> apiProvider, Provider<IAuthService> authServiceProvider) {
    return new ServiceIndicator_Factory(apiProvider, authServiceProvider);
  }
}
