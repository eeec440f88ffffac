/*
 * Gson maps the timetable reply into two lists, and either list is null when its key is absent.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

import com.google.gson.annotations.SerializedName

data class TimetableResponse(
    @SerializedName("schAgentDay")  val schAgentDay  :   List<SchAgentDay>?,
    @SerializedName("schStateInfo") val schStateInfo :   List<SchStateInfo>?
)
