/*
 * Immutable Gson request with the same JSON keys as NDFLDataRequest, but every value must be given
 * at construction.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

/**
 * Years travel as strings, and no field has a default or a range check.
 */
data class NDFLDataIn(
    @SerializedName("Pernr")
    val staffNumber: String,
    @SerializedName("DocSubId")
    val documentType: Int,
    @SerializedName("YearBeg")
    val beginYear: String,
    @SerializedName("YearEnd")
    val endYear: String,
    @SerializedName("Count")
    val count: Int,
    @SerializedName("AdrType")
    val addressType: Int,
    @SerializedName("Adr")
    val address: String
)
