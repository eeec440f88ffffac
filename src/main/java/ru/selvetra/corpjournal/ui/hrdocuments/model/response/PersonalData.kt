/*
 * Gson model for the Adress, Passport and Pernr fields, plus a mutable fio that code can set after
 * parsing.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields whose keys are absent from the JSON stay empty strings;
 * fio has no SerializedName, so Gson matches it by its own name.
 */
data class PersonalData (
    @SerializedName("Adress")
    val address: String = "",
    @SerializedName("Passport")
    val passport: String = "",
    @SerializedName("Pernr")
    val sapId: String = "",
    var fio: String = ""
)
