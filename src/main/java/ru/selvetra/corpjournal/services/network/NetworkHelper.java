package ru.selvetra.corpjournal.services.network;

import javax.inject.Inject;

import ru.selvetra.corpjournal.services.environment.IAppEnvironment;

/**
 * Network state for CacheInterceptor, read from the app environment.
 */
public class NetworkHelper {

	private final IAppEnvironment environment;

	@Inject
	public NetworkHelper(IAppEnvironment environment) {
		this.environment = environment;
	}

	public boolean isNetworkAvailable() {
		return environment.isNetworkAvailable();
	}
}
