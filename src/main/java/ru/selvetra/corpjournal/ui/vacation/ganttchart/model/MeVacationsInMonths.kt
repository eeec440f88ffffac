/*
 * Read-only holder of month, status and year integers.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

class MeVacationsInMonths (val month: Int,
                           val status: Int,
                           val year: Int
)
