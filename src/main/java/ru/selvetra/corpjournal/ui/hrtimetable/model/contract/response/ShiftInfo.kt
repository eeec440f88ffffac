/*
 * One shift from the response, with its id, name and timing bounds. The class has no no-argument
 * constructor, so Gson skips the Kotlin defaults, and a missing duration or step field reads 0
 * rather than -1 or 5.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response

import com.google.gson.annotations.SerializedName

data class ShiftInfo(
    @SerializedName("wmShiftId")
    val wmShiftId: Int,
    @SerializedName("wmName")
    val wmName: String,
    @SerializedName("wmEarliestStartTime")
    val wmEarliestStartTime: Double,
    @SerializedName("wmLatestEndDuration")
    val wmLatestEndDuration: Int = -1,
    @SerializedName("wmLatestStartDuration")
    val wmLatestStartDuration: Int = -1,
    @SerializedName("wmEarliestEndDuration")
    val wmEarliestEndDuration: Int = -1,
    @SerializedName("wmStartStep")
    val wmStartStep: Int = 5
)
