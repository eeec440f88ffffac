/*
 * Produces an OkHttpClient of the kind the API factories in this package consume through
 * Provider<OkHttpClient>. Each get() pulls a Context, an HttpLoggingInterceptor, an
 * HttpErrorHandler and an IAuthService from their providers and passes them to
 * provideOkHttpClient$app_prodRelease on the module. The factory keeps no client, so calling get()
 * twice runs the module method twice; any reuse of one client has to come from outside this class.
 */
package ru.selvetra.corpjournal.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.selvetra.corpjournal.services.network.HttpErrorHandler;
import ru.dranerex.auth.IAuthService;

public final class HomnetModule_ProvideOkHttpClient$app_prodReleaseFactory implements Factory<OkHttpClient> {
  private final HomnetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HttpErrorHandler> errorHandlerProvider;

  private final Provider<IAuthService> authServiceProvider;

  public HomnetModule_ProvideOkHttpClient$app_prodReleaseFactory(HomnetModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<IAuthService> authServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the context is requested first and the auth
    // service last; a failure in any provider stops the build before the module runs.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient$app_prodRelease(contextProvider.get(), loggingInterceptorProvider.get(), errorHandlerProvider.get(), authServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HomnetModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<IAuthService> authServiceProvider) {
    return new HomnetModule_ProvideOkHttpClient$app_prodReleaseFactory(module, contextProvider, loggingInterceptorProvider, errorHandlerProvider, authServiceProvider);
  }
}
