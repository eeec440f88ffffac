/*
 * Same shape as PerntIn, but the number goes out under the key "IvPernr".
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

data class PerntIn2(
    @SerializedName("IvPernr") val number: String
)
