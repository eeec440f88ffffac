package ru.selvetra.corpjournal.ui.vacation.base.model

/**
 * A calendar date split into its parts; month is 1-12.
 */
data class FormatDate(
    val day: Int,
    val month: Int,
    val year: Int
)
