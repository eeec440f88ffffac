/*
 * Gson request with one "IPernr" field that defaults to an empty string.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

class GetResponsibleRequest(
    @SerializedName("IPernr") val pernr: String = ""
)
