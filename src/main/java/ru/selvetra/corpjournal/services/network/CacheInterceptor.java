/*
 * Rewrites Cache-Control headers so OkHttp's cache can answer requests. When NetworkHelper reports
 * no network, the outgoing request is made cache-only and accepts entries up to 28 days stale.
 * After the chain returns, the response's Cache-Control is overwritten with a 60-second max-age
 * when online, or the same 28-day staleness when offline. Availability is checked once before the
 * request and again after the response.
 */
package ru.selvetra.corpjournal.services.network;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

	private final NetworkHelper networkHelper;

	@Inject
	public CacheInterceptor(NetworkHelper networkHelper) {
		this.networkHelper = networkHelper;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		if (!networkHelper.isNetworkAvailable()) {
			request = request.newBuilder()
					.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
					.build();
		}
		// Offline, the request is sent cache-only; the returned response's headers are then replaced.
		Response originalResponse = chain.proceed(request);
		if (networkHelper.isNetworkAvailable()) {
			int maxAge = 60; // read from cache for 1 minute
			return originalResponse.newBuilder()
					.header("Cache-Control", "public, max-age=" + maxAge)
					.build();
		} else {
			// 60 * 60 * 24 * 28 = 2,419,200 seconds.
			int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
			return originalResponse.newBuilder()
					.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
					.build();
		}
	}
}
