/*
 * The request body. Only the filter must be given, because details falls back to an all-default
 * Details.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request

import com.google.gson.annotations.SerializedName

data class WfmContractIn(
    @SerializedName("contractFilter")
    val contractFilter: ContractFilter,
    @SerializedName("details")
    val details: Details = Details()
)
