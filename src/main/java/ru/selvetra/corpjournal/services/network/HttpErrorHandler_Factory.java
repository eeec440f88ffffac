/*
 * Supplies HttpErrorHandler objects through Dagger's Factory interface. It holds one provider for
 * the app environment and one for the auth service. Each get() resolves both providers,
 * environment first, and returns a new handler built from them. create() only wraps the
 * constructor, so either path yields the same factory.
 */
package ru.selvetra.corpjournal.services.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvetra.corpjournal.services.environment.IAppEnvironment;
import ru.dranerex.auth.IAuthService;

public final class HttpErrorHandler_Factory implements Factory<HttpErrorHandler> {
  private final Provider<IAppEnvironment> envProvider;

  private final Provider<IAuthService> authServiceProvider;

  public HttpErrorHandler_Factory(
      Provider<IAppEnvironment> envProvider, Provider<IAuthService> authServiceProvider) {
    this.envProvider = envProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public HttpErrorHandler get() {
    return new HttpErrorHandler(envProvider.get(), authServiceProvider.get());
  }

  public static Factory<HttpErrorHandler> create(
      Provider<IAppEnvironment> envProvider, Provider<IAuthService> authServiceProvider) {
    return new HttpErrorHandler_Factory(envProvider, authServiceProvider);
  }
}
