/*
 * One approver as Gson reads it, with non-null Pernr and Fio strings; GetApproversList holds
 * these.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

data class RestGetApprovers(
    @SerializedName("Pernr")
    var pernr: String,
    @SerializedName("Fio")
    var fio: String,

)
