/*
 * Mutable Gson request sharing NDFLDataIn's keys, with defaults DocSubId DOCUMENT_COPY (2), Count
 * 1 and AdrType COPY_OFFICE (4).
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType

/**
 * Pernr, YearBeg, YearEnd and Adr start as empty strings and are serialized that way if never set.
 */
class NDFLDataRequest(
    @SerializedName("Pernr") var staffNumber: String = "",
    @SerializedName("DocSubId") var documentType: Int = DocumentType.DOCUMENT_COPY,
    @SerializedName("YearBeg") var beginYear: String = "",
    @SerializedName("YearEnd") var endYear: String = "",
    @SerializedName("Count") var count: Int = 1,
    @SerializedName("AdrType") var addressType: Int = AddressType.COPY_OFFICE,
    @SerializedName("Adr") var address: String = "",
)
