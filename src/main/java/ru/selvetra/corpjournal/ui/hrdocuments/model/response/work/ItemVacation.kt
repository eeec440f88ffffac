/*
 * One vacation entry whose VakBeg and VakEnd values are kept as unparsed strings.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class ItemVacation(
    @SerializedName("VakBeg")
    val vakBeg: String,
    @SerializedName("VakEnd")
    val vakEnd: String
)
