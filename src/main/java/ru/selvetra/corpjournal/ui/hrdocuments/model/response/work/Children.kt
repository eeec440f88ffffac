/*
 * Gson model that holds the list of ItemChildren found under the JSON key "item".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("item")
    val item: List<ItemChildren>
)
