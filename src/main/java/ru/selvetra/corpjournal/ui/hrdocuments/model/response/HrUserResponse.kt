/*
 * Maps the JSON keys Pernr and Fio to two read-only strings.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

class HrUserResponse(
    @SerializedName("Pernr")
    val Pernr: String,
    @SerializedName("Fio")
    val Fio: String
)
