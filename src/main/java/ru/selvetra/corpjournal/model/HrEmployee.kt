/*
 * Gson-mapped employee record; all four fields default to empty strings, so absent JSON keys leave
 * them empty.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

data class HrEmployee(
    @SerializedName("OfficeTxt") val officeTxt: String = "",
    @SerializedName("Pernr") val pernr: String = "",
    @SerializedName("Fio") val fio: String = "",
    @SerializedName("PlansTxt") val plansTxt: String = ""
)
