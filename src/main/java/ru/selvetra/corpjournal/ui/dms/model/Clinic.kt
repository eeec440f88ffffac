/*
 * Holds one clinic entry; every field is required except comment, which may be null.
 */
package ru.selvetra.corpjournal.ui.dms.model

data class Clinic(

    val id: Long,

    val city: String,

    val level: String,

    val risk: String,

    val lpu: String,

    val address: String,

    val franchise: String,

    val comment: String?

)
