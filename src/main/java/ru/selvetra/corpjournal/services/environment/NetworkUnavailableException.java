package ru.selvetra.corpjournal.services.environment;

import java.io.IOException;

/**
 * Thrown when a request is made with no network; an IOException so OkHttp interceptors may throw it.
 */
public class NetworkUnavailableException extends IOException {
}
