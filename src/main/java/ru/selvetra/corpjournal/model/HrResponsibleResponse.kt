/*
 * Gson-mapped reply holding a result object, a flag string and a list of employee records.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

data class HrResponsibleResponse(
    @SerializedName("EsResult") val esResult: EsResult,
    @SerializedName("ERespons") val erespons: String = "",
    @SerializedName("EtPernrResp") val respList: List<HrEmployee> = listOf()
) {

    /**
     * True only when erespons is exactly "X"; an empty string or any other value gives false.
     */
    val responsible: Boolean
        get() = erespons == "X"
}
