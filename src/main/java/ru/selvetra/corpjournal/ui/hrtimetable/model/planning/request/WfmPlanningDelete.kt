/*
 * Gson request body listing planning items to delete; accessLevel defaults to 1 and ignoreWarnings
 * to false unless the caller passes other values.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

data class WfmPlanningDelete(
	@SerializedName("accessLevel") val accessLevel: Int = 1,
	@SerializedName("items") val items: List<PlanningItemDelete>,
	@SerializedName("ignoreWarnings") val ignoreWarnings: Boolean = false
)
