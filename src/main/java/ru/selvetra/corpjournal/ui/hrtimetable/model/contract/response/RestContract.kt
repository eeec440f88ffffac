/*
 * The raw response envelope. Both lists default to null, so callers must handle a missing
 * objectArray or shiftInfo.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response

import com.google.gson.annotations.SerializedName

data class RestContract(
    @SerializedName("objectArray")
    val objectArray: List<ObjectArray>? = null,
    @SerializedName("shiftInfo")
    val shiftInfo: List<ShiftInfo>? = null
)
