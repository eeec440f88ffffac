/*
 * Gson body that sends the address query under the JSON key "text".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

data class KladrIn(
    @SerializedName("text") val address: String
)
