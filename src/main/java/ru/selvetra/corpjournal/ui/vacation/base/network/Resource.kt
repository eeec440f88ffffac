/*
 * Sealed wrapper whose subclasses mark the state of a load, each carrying optional data and an
 * optional error message.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network

sealed class Resource<T>(val data: T? = null, val message: String? = null) {
	class Success<T>(data: T): Resource<T>(data)
	class SuccessNoValue<T>: Resource<T>()
	class Initial<T>: Resource<T>(null)
	class Loading<T>(data: T? = null): Resource<T>(data)
	/**
	 * Only Error sets message; every other subclass leaves it null.
	 */
	class Error<T>(message: String, data: T? = null): Resource<T>(data, message)
}
