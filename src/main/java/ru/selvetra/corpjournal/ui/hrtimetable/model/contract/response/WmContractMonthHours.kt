/*
 * Three per-month minute figures for a contract, a minimum, a standard and a maximum, each read
 * from JSON as a plain Int.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response

import com.google.gson.annotations.SerializedName

data class WmContractMonthHours(
    @SerializedName("wmMinutesMin")
    val wmMinutesMin: Int,
    @SerializedName("wmMinutesStd")
    val wmMinutesStd: Int,
    @SerializedName("wmMinutesMax")
    val wmMinutesMax: Int
)
