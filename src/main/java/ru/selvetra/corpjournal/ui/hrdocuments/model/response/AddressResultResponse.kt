/*
 * Pairs an address as one text line with its structured Address parts.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

data class AddressResultResponse(
    @SerializedName("addressString")
    val addressString: String,
    @SerializedName("address")
    val address: Address
)
