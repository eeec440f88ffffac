/*
 * Request body that wraps an AgentFilterEmployee under the agentFilter key.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request

import com.google.gson.annotations.SerializedName

data class AgentIn(
    @SerializedName("agentFilter")
    val agentFilter: AgentFilterEmployee
)
