/*
 * Gson model that holds the OfficeAddress read from the JSON key "Resp".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

data class OfficeAddressResponse(
    @SerializedName("Resp")
    val Resp: OfficeAddress
)
