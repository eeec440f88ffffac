/*
 * Banner data with optional fields; only post may be reassigned after creation.
 */
package ru.selvetra.corpjournal.model

data class Banner(
        val body: String? = null,
        val startDate: String? = null,
        var post: RestPost? = null,
        val endDate: String? = null,
        val link: String? = null
)
