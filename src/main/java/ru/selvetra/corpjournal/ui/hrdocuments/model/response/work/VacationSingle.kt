/*
 * Gson wrapper that unwraps the single vacation record found under the "item" key.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class VacationSingle(
    @SerializedName("item")
    val item: ItemVacation
)
