/*
 * Gson model that holds the list of ItemVacation entries found under the JSON key "item".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class Vacation(
    @SerializedName("item")
    val item: List<ItemVacation>
)
