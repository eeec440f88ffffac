/*
 * Request filter holding employee ids, written by Gson under gswEmployeeId.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request

import com.google.gson.annotations.SerializedName

data class AgentFilterEmployee(
    @SerializedName("gswEmployeeId")
    val gswEmployeeId: List<String>
)
