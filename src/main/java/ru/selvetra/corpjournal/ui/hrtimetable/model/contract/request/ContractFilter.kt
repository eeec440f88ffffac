/*
 * Gson writes this as a wmContractId JSON array, so one filter can name several contracts.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request

import com.google.gson.annotations.SerializedName

data class ContractFilter(
    @SerializedName("wmContractId")
    val wmContractId: List<Int>
)
