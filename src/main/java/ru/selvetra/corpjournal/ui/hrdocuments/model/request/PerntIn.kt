/*
 * Gson body sending a single number string under the key "IPernr".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

data class PerntIn(
    @SerializedName("IPernr") val number: String
)
