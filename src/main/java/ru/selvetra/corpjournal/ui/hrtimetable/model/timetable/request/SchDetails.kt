/*
 * Gson request part with schedule detail options; by default it sends stateLayout 1 and
 * provideStateInfo true.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request

import com.google.gson.annotations.SerializedName

data class SchDetails(
    @SerializedName("stateLayout")
    val stateLayout: Int = 1,

    @SerializedName("provideStateInfo")
    val provideStateInfo: Boolean = true
)
