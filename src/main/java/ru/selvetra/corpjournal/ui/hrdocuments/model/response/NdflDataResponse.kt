/*
 * Carries YearBeg and YearEnd from JSON; both stay 0 when a key is absent.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

data class NdflDataResponse(
    @SerializedName("YearBeg")
    val YearBeg: Int = 0,
    @SerializedName("YearEnd")
    val YearEnd: Int = 0
)
