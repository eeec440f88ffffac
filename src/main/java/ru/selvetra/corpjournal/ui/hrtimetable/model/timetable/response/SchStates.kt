/*
 * Holds one scheduled state interval from the reply. It shares the wmStateType and wmStateId keys
 * with SchStateInfo and adds a reference pair, a paid flag and paid minutes.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

import com.google.gson.annotations.SerializedName

data class SchStates(
    @SerializedName("wmStateType")      val wmStateType     :   Int,
    @SerializedName("wmStateId")        val wmStateId       :   Int,
    @SerializedName("wmRefType")        val wmRefType       :   Int,
    @SerializedName("wmRefId")          val wmRefId         :   Int,
    @SerializedName("wmStartDateTime")  var wmStartDateTime :   Double,
    @SerializedName("wmEndDateTime")    var wmEndDateTime   :   Double,
    @SerializedName("wmPaid")           val wmPaid          :   Boolean,
    @SerializedName("wmPaidMinutes")    val wmPaidMinutes   :   Int
)
