/*
 * Response models read by Gson, where every field is nullable and defaults to null, so absent JSON
 * keys are left null.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.agent.responce

import com.google.gson.annotations.SerializedName

data class ReturnAgent(
    @SerializedName("objectArray")
    val objectArray: List<AgentObject>? = null
)

data class AgentObject(
    @SerializedName("gswEmployeeId")
    val gswEmployeeId: String? = null,
    @SerializedName("gswAgentId")
    val gswAgentId: Int? = null,
    @SerializedName("wmContractId")
    val wmContractId: Int? = null
)
