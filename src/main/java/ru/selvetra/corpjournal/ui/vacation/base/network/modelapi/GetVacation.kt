/*
 * Gson-mapped JSON object with IBegda and IEndda strings, a nullable IPernr and a nested ItPernr
 * string list.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetVacation(

    @SerializedName("IBegda")
    val iBegda: String,

    @SerializedName("IEndda")
    val iEndda: String,

    @SerializedName("IPernr")
    val iPernr: String?,

    @SerializedName("ItPernr")
    val itPernr: ItPernr,
)
