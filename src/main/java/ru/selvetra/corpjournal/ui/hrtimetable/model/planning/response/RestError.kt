/*
 * Gson-mapped error entry naming the agent, date and item it concerns, plus a Long errorId and the
 * error text.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("agentId") val agentId: Int,
    @SerializedName("date") val date: Int,
    @SerializedName("item") val item: Int,
    @SerializedName("itemId") val itemId: Int,
    @SerializedName("errorId") val errorId: Long,
    @SerializedName("error") val error: String
)
