/*
 * Holds a request body serialized by Gson under the annotated keys.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request.social

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers set only the fields that differ, such as date,
 * perNumber and address.
 */
class SocialDataRequest(
    @SerializedName("Count")
    var count: Int = 1,
    @SerializedName("Date")
    var date: String = "",
    @SerializedName("CountMonth")
    var countMonth: Int = 3,
    @SerializedName("DocSubId")
    var docSubId: Int = 2,
    @SerializedName("AdrType")
    var addressType: Int = 4,
    @SerializedName("Pernr")
    var perNumber: String = "",
    @SerializedName("Adr")
    var address: String = ""
)
