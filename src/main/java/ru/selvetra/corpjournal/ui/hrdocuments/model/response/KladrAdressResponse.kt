/*
 * Wraps the addressResult list; each element pairs text with a structured Address.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

data class KladrAdressResponse(
    @SerializedName("addressResult")
    val addressResult: List<AddressResultResponse>
)
