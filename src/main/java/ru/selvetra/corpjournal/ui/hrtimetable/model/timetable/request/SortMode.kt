/*
 * Gson request part giving the sort mode; sortDate defaults to 1.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request

import com.google.gson.annotations.SerializedName

data class SortMode(
    @SerializedName("sortDate")
    val sortDate: Int = 1
)
