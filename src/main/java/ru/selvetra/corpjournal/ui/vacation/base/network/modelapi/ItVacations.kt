/*
 * Wraps a reassignable list of ItemVacation records under the JSON key item.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class ItVacations(

    @SerializedName("item")
    var item: List<ItemVacation>,
)
