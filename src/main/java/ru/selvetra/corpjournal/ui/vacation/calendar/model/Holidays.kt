/*
 * Gson fills each date entry from the JSON keys Datum and Varia.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.model

import com.google.gson.annotations.SerializedName

data class Holidays(
        @SerializedName("Datum")
        var datum:String,
        @SerializedName("Varia")
        var varia:String
)
