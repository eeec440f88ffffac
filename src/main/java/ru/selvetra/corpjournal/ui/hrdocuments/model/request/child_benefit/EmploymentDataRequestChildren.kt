/*
 * Holds a JSON request body for Gson, which writes each property under its @SerializedName key, so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request.child_benefit

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.hrdocuments.model.response.work.ChildrenSingle

/**
 * children defaults to null, and Gson leaves null fields out of its output by default.
 */
class EmploymentDataRequestChildren(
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
    var typeCw: Int = 4,
    @SerializedName("Children")
    var children: ChildrenSingle? = null,
    @SerializedName("Adr")
    var address: String = ""
)
