/*
 * Gson model holding the "Pernr" and "Fio" strings, keyed exactly as named.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model

import com.google.gson.annotations.SerializedName

class HrUser(
    @SerializedName("Pernr") val Pernr: String,
    @SerializedName("Fio") val Fio: String
)
