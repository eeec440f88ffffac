/*
 * Gson model pairing the "addressString" text with the structured Address read from the "address"
 * key.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.hrdocuments.model.response.Address

data class AddressResult(
    @SerializedName("addressString")
    val addressString: String,
    @SerializedName("address")
    val address: Address
)
