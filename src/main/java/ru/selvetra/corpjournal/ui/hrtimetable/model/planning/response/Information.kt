/*
 * Gson-mapped record of one planning item on an Int date, with start and end times as Doubles, a
 * numeric actual status plus its text description, an item type code and a free comment.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

import com.google.gson.annotations.SerializedName

data class Information(
	@SerializedName("date") val date: Int,
	@SerializedName("item") val item: Int,
	@SerializedName("itemId") val itemId: Int,
	@SerializedName("startTime") val startTime: Double,
	@SerializedName("endTime") val endTime: Double,
	@SerializedName("actualStatus") val actualStatus: Int,
	@SerializedName("actualStatusDescription") val actualStatusDescription: String,
	@SerializedName("itemType") val itemType: Int,
	@SerializedName("comment") val comment: String
)
