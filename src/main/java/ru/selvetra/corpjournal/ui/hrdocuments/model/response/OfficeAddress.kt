/*
 * Holds the OfAdr string from JSON, which is null when absent.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

data class OfficeAddress(
    @SerializedName("OfAdr")
    val OfAdr: String?
)
