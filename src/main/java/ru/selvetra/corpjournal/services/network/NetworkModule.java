/*
 * Dagger module that wires the app's shared OkHttpClient. It combines the cache interceptor, the
 * error handler, the auth service's authenticator and a disk cache under the environment's cache
 * directory into one @Singleton client.
 */
package ru.selvetra.corpjournal.services.network;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.selvetra.corpjournal.services.environment.IAppEnvironment;
import ru.dranerex.auth.IAuthService;

@Module
public class NetworkModule {
	@Provides
	@Singleton
	OkHttpClient provideOkHttpClient(
			HttpLoggingInterceptor logging,
			CacheInterceptor cacheControlInterceptor,
			IAuthService authService,
			HttpErrorHandler errorHandler,
			Cache cache) {
		// The same CacheInterceptor is registered at two levels. As an application interceptor, it
		// can mark offline requests cache-only before the cache sees them. As a network
		// interceptor, it rewrites server responses before they are stored.
		return new OkHttpClient.Builder()
				.addInterceptor(cacheControlInterceptor)
				.addInterceptor(errorHandler)
				.authenticator(authService.createAuthenticator())
				.cache(cache)
				.addNetworkInterceptor(cacheControlInterceptor)
				.build();
	}

	@Provides
	@Singleton
	HttpLoggingInterceptor provideLoggingInterceptor() {
		return new HttpLoggingInterceptor();
	}

	@Provides
	@Singleton
	Cache provideCache(IAppEnvironment environment) {
		// 20 * 1024 * 1024 = 20,971,520 bytes.
		final int cacheSize = 20 * 1024 * 1024; // 20 MiB
		File cacheDir = new File(environment.getCacheDir() + "/http-cache");
		return new Cache(cacheDir, cacheSize);
	}
}
