/*
 * Holds one structured address that Gson reads from JSON keys matching the property names.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key that is missing or null in the JSON leaves that field
 * null, and codes keep their text exactly as sent.
 */
data class Address(
    @SerializedName("region")
    val region: String?,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("districtCode")
    val districtCode: String?,
    @SerializedName("town")
    val town: String?,
    @SerializedName("townCode")
    val townCode: String?,
    @SerializedName("localityCode")
    val localityCode: String?,
    @SerializedName("taxCode")
    val taxCode: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("streetCode")
    val streetCode: String?,
    @SerializedName("streetNum")
    val streetNum: String?
)
