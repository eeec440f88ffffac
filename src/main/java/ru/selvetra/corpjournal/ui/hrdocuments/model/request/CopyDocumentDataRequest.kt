/*
 * Mutable Gson request body whose defaults are Count 1, DocSubId DOCUMENT_COPY (2) and AdrType
 * COPY_OFFICE (4).
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.request

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.ui.hrdocuments.model.AddressType
import ru.selvetra.corpjournal.ui.hrdocuments.model.DocumentType

/**
 * Pernr and Adr start as empty strings and are serialized that way unless a caller sets them
 * first.
 */
class CopyDocumentDataRequest(

    @SerializedName("Count") var count: Int = 1,
    @SerializedName("DocSubId") var docSubId: Int = DocumentType.DOCUMENT_COPY,
    @SerializedName("AdrType") var addressType: Int = AddressType.COPY_OFFICE,
    @SerializedName("Pernr") var perNumber: String = "",
    @SerializedName("Adr") var address: String = ""
)
