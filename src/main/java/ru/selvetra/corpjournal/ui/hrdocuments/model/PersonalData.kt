/*
 * Holds Adress, Passport and Pernr strings, with no @SerializedName annotations on them.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model

class PersonalData(
    val Adress: String,
    val Passport: String,
    val Pernr: String
)
