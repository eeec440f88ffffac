/*
 * Immutable Gson body carrying a "Pernr" string and an integer "TypeCw".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

data class EmploymentDataIn(
    @SerializedName("Pernr") val number: String,
    @SerializedName("TypeCw") val type: Int
)
