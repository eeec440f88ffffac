/*
 * Gson model with string keys IBegda and IEndda plus a nested ItVacations object.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class PostVacations(
    @SerializedName("IBegda")
    var IBegda: String,
    @SerializedName("IEndda")
    var IEndda: String,
    @SerializedName("ItVacations")
    var ItVacations: ItVacations,
)
