package ru.selvetra.corpjournal.ui.dms.model

/**
 * Both fields are nullable, so readers must handle a missing message or status.
 */
data class DmsError(
    val message: String?,

    val status: String?
)
