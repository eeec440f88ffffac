/*
 * Maps, through Gson, a JSON object with four date strings, an ISubty string and a nested string
 * list, each bound to its exact key.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetLimit (
    @SerializedName("IBegda")
    var IBegda: String,

    @SerializedName("ICurdate")
    var ICurdate: String,

    @SerializedName("IEndda")
    var IEndda: String,

    @SerializedName("ISeldate")
    var ISeldate: String,

    @SerializedName("ISubty")
    var ISubty: String,

    @SerializedName("ItPernr")
    var ItPernr: Item
)
