/*
 * Top-level planning query that wraps an AgentFilter and a list of dates, serialized by Gson.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

/**
 * Only agentFilter and dates are required; accessLevel defaults to 1, while timezoneID,
 * schScenarioID and request default to 0.
 */
data class QueryIn(

    @SerializedName("accessLevel")
    val accessLevel: Int = 1,

    @SerializedName("agentFilter")
    val agentFilter: AgentFilter,

    @SerializedName("timezoneID")
    val timezoneID: Int = 0,

    @SerializedName("dates")
    val dates: List<Double>,

    @SerializedName("schScenarioID")
    val schScenarioID: Int = 0,

    @SerializedName("request")
    val request: Int = 0
)
