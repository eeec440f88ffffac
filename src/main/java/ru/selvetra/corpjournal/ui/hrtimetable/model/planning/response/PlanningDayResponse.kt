/*
 * Unannotated class joining the Information fields with the dataExists flag from Indicators for
 * the same date.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

data class PlanningDayResponse(
	val date: Int,
	val dataExists: Boolean,
	val item: Int,
	val itemId: Int,
	val startTime: Double,
	val endTime: Double,
	val itemType: Int,
	val actualStatus: Int,
	val actualStatusDescription: String,
	val comment: String
)
