/*
 * Gson-mapped response wrapper; indicators is nullable, so callers must handle a response that
 * omits that list.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

import com.google.gson.annotations.SerializedName

data class RestPlanning(
    @SerializedName("information") val information: List<Information>,
    @SerializedName("indicators") val indicators: List<Indicators>?
)
