/*
 * Describes one kind of state in the timetable reply. Gson fills each field from the JSON key
 * named in its SerializedName, and the short name and two color Ints match fields that State and
 * StateInfo also carry.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

import com.google.gson.annotations.SerializedName

data class SchStateInfo(
    @SerializedName("wmStateType") val wmStateType: Int,
    @SerializedName("wmStateId") val wmStateId: Int,
    @SerializedName("wmName") val wmName: String,
    @SerializedName("wmShortName") val wmShortName: String,
    @SerializedName("wmActivitySetId") val wmActivitySetId: Int,
    @SerializedName("wmFullDay") val wmFullDay: Boolean,
    @SerializedName("wmTradeRule") val wmTradeRule: Int,
    @SerializedName("wmColor") val wmColor: Int,
    @SerializedName("wmFontColor") val wmFontColor: Int
)
