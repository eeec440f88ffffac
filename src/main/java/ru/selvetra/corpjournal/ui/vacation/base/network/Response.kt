/*
 * Immutable triple of Status, optional data and optional message, built through the companion
 * factories.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network

data class Response<out T>(val status: Status, val data: T?, val message: String?) {
	companion object {
		fun <T> success(data: T?): Response<T> {
			return Response(Status.SUCCESS, data, null)
		}
		/**
		 * Only this factory sets a message; success and loading pass null.
		 */
		fun <T> error(msg: String, data: T?): Response<T> {
			return Response(Status.ERROR, data, msg)
		}
		fun <T> loading(data: T?): Response<T> {
			return Response(Status.LOADING, data, null)
		}
	}
}
