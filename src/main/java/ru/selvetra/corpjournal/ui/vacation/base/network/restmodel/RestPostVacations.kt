/*
 * Gson model pairing Begda and Endda strings with a Messages value.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

data class RestPostVacations (
    @SerializedName ("Begda")
    val begda: String,
    @SerializedName ("Endda")
    val endda: String,
    @SerializedName ("Messages")
    val messages : Messages
)
