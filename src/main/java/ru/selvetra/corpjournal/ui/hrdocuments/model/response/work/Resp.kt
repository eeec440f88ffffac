/*
 * Gson model of the Resp section: Pernr as an integer, plus the Nachn, Vorna, Midnm, Fio and Email
 * strings.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class Resp(
    @SerializedName("Pernr")
    val pernr: Int,
    @SerializedName("Nachn")
    val nachn: String,
    @SerializedName("Vorna")
    val vorna: String,
    @SerializedName("Midnm")
    val midnm: String,
    @SerializedName("Fio")
    val fio: String,
    @SerializedName("Email")
    val email: String
)
