/*
 * Describes one agent's scheduled day as it arrives in a JSON response, and Gson fills it by
 * reflection on the backing fields. Day, shift and neighbouring-shift bounds arrive as Double
 * values, while identifiers and minute totals are Int. Only the state list is mapped as a nested
 * collection, and its reported size is carried separately in schStatesNSizeIs.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

import com.google.gson.annotations.SerializedName

data class SchAgentDay(
    @field:SerializedName("gswUserId") val gswUserId: Int,
    @field:SerializedName("wmScheduleId") val wmScheduleId: Int,
    @field:SerializedName("wmSiteId") val wmSiteId: Int,
    @field:SerializedName("wmTeamId") val wmTeamId: Int,
    @field:SerializedName("gswAgentId") val gswAgentId: Int,
    @field:SerializedName("wmDate") val wmDate: Int,
    @field:SerializedName("wmDayType") val wmDayType: Int,
    @field:SerializedName("wmExceptionTypeId") val wmExceptionTypeId: Int,
    @field:SerializedName("wmTimeOffTypeId") val wmTimeOffTypeId: Int,
    @field:SerializedName("wmStartDateTime") val wmStartDateTime: Double,
    @field:SerializedName("wmEndDateTime") val wmEndDateTime: Double,
    @field:SerializedName("wmShiftId") val wmShiftId: Int,
    @field:SerializedName("wmShiftStartDateTime") val wmShiftStartDateTime: Double,
    @field:SerializedName("wmShiftEndDateTime") val wmShiftEndDateTime: Double,
    @field:SerializedName("wmFlag") val wmFlag: Int,
    @field:SerializedName("wmPaidMinutes") val wmPaidMinutes: Int,
    @field:SerializedName("wmWorkMinutes") val wmWorkMinutes: Int,
    @field:SerializedName("wmVacationMinutes") val wmVacationMinutes: Int,
    @field:SerializedName("wmOvertimeMinutes") val wmOvertimeMinutes: Int,
    @field:SerializedName("schActivitiesNSizeIs") val schActivitiesNSizeIs: Int,
    @field:SerializedName("coverageNSizeIs") val coverageNSizeIs: Int,
    @field:SerializedName("schStatesNSizeIs") val schStatesNSizeIs: Int,
    @field:SerializedName("schStates") val schStates: List<SchStates>,
    @field:SerializedName("schActivitySetInfoNSizeIs") val schActivitySetInfoNSizeIs: Int,
    @field:SerializedName("wmPrevEndDateTime") val wmPrevEndDateTime: Double,
    @field:SerializedName("wmNextStartDateTime") val wmNextStartDateTime: Double,
    @field:SerializedName("eligibleForTrade") val eligibleForTrade: Boolean,
    @field:SerializedName("wmMarked") val wmMarked: Boolean,
    @field:SerializedName("wmTimezoneId") val wmTimezoneId: Int,
    @field:SerializedName("timestamp") val timestamp: Int
) {
}
