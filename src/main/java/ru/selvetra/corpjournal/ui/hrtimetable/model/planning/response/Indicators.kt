/*
 * Gson-mapped per-date entry pairing an Int date with a flag telling whether data exists.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

import com.google.gson.annotations.SerializedName

data class Indicators(
	@SerializedName("date") val date: Int,
	@SerializedName("dataExists") val dataExists: Boolean
)
