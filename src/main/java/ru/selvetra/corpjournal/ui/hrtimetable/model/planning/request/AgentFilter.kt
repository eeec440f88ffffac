/*
 * Describes which agents and period a planning query covers, serialized by Gson under the key
 * names given in each @SerializedName. Only one list is carried, gswAgentId; every other filter is
 * a count field defaulting to 0, and wmStartDate and wmEndDate bound the period as Double values
 * like the other planning dates.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request

import com.google.gson.annotations.SerializedName

/**
 * gswAgentIdNSizeIs is not computed from gswAgentId, so it stays 0 unless the caller passes the
 * matching value.
 */
data class AgentFilter(

    @SerializedName("wmBUIdNSizeIs")
    val wmBUIdNSizeIs: Int = 0,

    @SerializedName("wmSiteIdNSizeIs")
    val wmSiteIdNSizeIs: Int = 0,

    @SerializedName("wmTeamIdNSizeIs")
    val wmTeamIdNSizeIs: Int = 0,             //0

    @SerializedName("gswAgentIdNSizeIs")
    val gswAgentIdNSizeIs: Int = 0,

    @SerializedName("gswAgentId")
    val gswAgentId: List<Int>,

    @SerializedName("gswEmployeeIdNSizeIs")
    val gswEmployeeIdNSizeIs: Int = 0,

    @SerializedName("wmContractIdNSizeIs")
    val wmContractIdNSizeIs: Int = 0,         //0

    @SerializedName("wmRotatingSchIdNSizeIs")
    val wmRotatingSchIdNSizeIs: Int = 0,

    @SerializedName("wmAccrualRuleIdNSizeIs")
    val wmAccrualRuleIdNSizeIs: Int = 0,

    @SerializedName("wmStartDate")
    val wmStartDate: Double,

    @SerializedName("wmEndDate")
    val wmEndDate: Double,

    @SerializedName("enableSecondarySkills")
    val enableSecondarySkills:Boolean = false,
)
