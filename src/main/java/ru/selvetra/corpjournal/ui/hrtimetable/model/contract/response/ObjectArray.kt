/*
 * One response entry, which ties a contract id to that contract's list of month-hour entries.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response

import com.google.gson.annotations.SerializedName

data class ObjectArray(
    @SerializedName("wmContractId")
    val wmContractId: Int,
    @SerializedName("wmContractMonthHours")
    val wmContractMonthHours: List<WmContractMonthHours>
)
