/*
 * Gson request part that sends the gswAgentId values as one JSON array.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request

import com.google.gson.annotations.SerializedName

data class TimetableAgentFilter(
    @SerializedName("gswAgentId")
    val gswAgentId: List<Int>
)
