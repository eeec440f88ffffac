/*
 * Gson request body carrying planning items to submit, with the same defaults: accessLevel 1 and
 * ignoreWarnings false.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

data class WfmPlanningIn(
	@SerializedName("accessLevel") val accessLevel: Int = 1,
	@SerializedName("items") val items: List<PlanningItemIn>,
	@SerializedName("ignoreWarnings") val ignoreWarnings: Boolean = false
)
