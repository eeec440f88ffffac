/*
 * Wraps a string list under the JSON key item, nested inside GetVacation.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class ItPernr(

    @SerializedName("item")
    val item: List<String>,
)
