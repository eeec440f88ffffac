/*
 * Gson model with five string fields (CurDate, Begmn, Endmn, PlanDate, SogDate) and a list of
 * Holidays from the calendar model.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.vacation.calendar.model.Holidays

/**
 * Each string defaults to empty, but holidays has no default, so Kotlin callers must always pass a
 * list.
 */
data class RestGetData (
    @SerializedName("CurDate")
    var curDate: String = "",
    @SerializedName("Begmn")
    var begmn: String = "",
    @SerializedName("Endmn")
    var endmn: String = "",
    @SerializedName("PlanDate")
    var planDate: String = "",
    @SerializedName("SogDate")
    var sogDate: String = "",
    @SerializedName("Holidays")
    var holidays: List<Holidays>
)
