package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.vacation.calendar.model.Holidays

/**
 * The date fields default to empty strings when built in code. Holidays has no default, so every
 * constructor call must pass it.
 */
data class RestGetData (
    @SerializedName("CurDate")
    var CurDate: String = "",
    @SerializedName("Begmn")
    var Begmn: String = "",
    @SerializedName("Endmn")
    var Endmn: String = "",
    @SerializedName("PlanDate")
    var PlanDate: String = "",
    @SerializedName("SogDate")
    var SogDate: String = "",
    @SerializedName("Holidays")
    var Holidays: List<Holidays>
)
