/*
 * Lets Dagger obtain the OkHttpClient from NetworkModule. The constructor stores the module and
 * five providers. get() resolves each provider in parameter order: logging interceptor, cache
 * interceptor, auth service, error handler, then cache. It passes them to provideOkHttpClient and
 * throws if the result is null. get() keeps no instance of its own, so every call invokes the
 * module method again.
 */
package ru.selvetra.corpjournal.services.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.dranerex.auth.IAuthService;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<IAuthService> authServiceProvider;

  private final Provider<HttpErrorHandler> errorHandlerProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.authServiceProvider = authServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved on every call. Each get() therefore receives whatever those providers
    // return at that moment: new objects, or shared ones if their bindings are scoped.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            loggingInterceptorProvider.get(),
            cacheInterceptorProvider.get(),
            authServiceProvider.get(),
            errorHandlerProvider.get(),
            cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking its arguments in the same order.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<IAuthService> authServiceProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module,
        loggingInterceptorProvider,
        cacheInterceptorProvider,
        authServiceProvider,
        errorHandlerProvider,
        cacheProvider);
  }

  /**
   * Builds the client directly from dependencies the caller already holds, with no providers and
   * no null check. The parameter order matches provideOkHttpClient.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor logging,
      CacheInterceptor cacheControlInterceptor,
      IAuthService authService,
      HttpErrorHandler errorHandler,
      Cache cache) {
    return instance.provideOkHttpClient(
        logging, cacheControlInterceptor, authService, errorHandler, cache);
  }
}
