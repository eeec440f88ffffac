package ru.selvetra.corpjournal.ui.dms.model

import com.google.gson.Gson

/**
 * Both fields are nullable, so readers must handle a missing message or status.
 */
data class DmsError(
    val message: String?,

    val status: String?
) {
    companion object {
        /**
         * The network error handler puts plain text, not a DmsError body, into the exception
         * message; text that is not a DmsError JSON object becomes the message itself.
         */
        fun parse(text: String?): DmsError =
            try { Gson().fromJson(text, DmsError::class.java) } catch (e: Exception) { null } ?: DmsError(text, null)
    }
}
