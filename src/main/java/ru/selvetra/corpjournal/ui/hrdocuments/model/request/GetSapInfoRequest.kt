/*
 * Gson request pairing "IPernr" with "IDatum", which defaults to the system-zone current date as
 * yyyy-MM-dd, computed at construction.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class GetSapInfoRequest(
    @SerializedName("IDatum") val date: String = LocalDate.now()
        .format(DateTimeFormatter.ISO_LOCAL_DATE),
    @SerializedName("IPernr") val pernr: String = ""
)
