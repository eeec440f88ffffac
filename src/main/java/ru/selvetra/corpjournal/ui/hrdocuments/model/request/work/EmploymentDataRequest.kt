/*
 * Holds a request body for Gson, keyed by each @SerializedName and not by the Kotlin names.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request.work

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ItemVacation

/**
 * vacation starts as an ItemVacation built from two empty strings rather than null, so a vacation
 * object is always written; typeCw defaults to 0 here.
 */
class EmploymentDataRequest(
    @SerializedName("Count")
    var count: Int = 1,
    @SerializedName("Date")
    var date: String = "",
    @SerializedName("DocSubId")
    var docSubId: Int = 2,
    @SerializedName("AdrType")
    var addressType: Int = 4,
    @SerializedName("Pernr")
    var perNumber: String = "",
    @SerializedName("TypeCw")
    var typeCw: Int = 0,
    @SerializedName("Vacation")
    var vacation: ItemVacation = ItemVacation("", ""),
    @SerializedName("Adr")
    var address: String = ""
)
