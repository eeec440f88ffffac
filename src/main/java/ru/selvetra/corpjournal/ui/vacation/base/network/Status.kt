/*
 * The three states a Response can report.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network

enum class Status {
		SUCCESS,
		ERROR,
		LOADING
}
