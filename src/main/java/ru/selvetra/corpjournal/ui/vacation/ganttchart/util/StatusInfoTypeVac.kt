/*
 * Type codes without the leading zeros that StatusTypeVac uses.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

object StatusInfoTypeVac {

    const val paidvacation = "1"

    const val unpaid = "203"

    const val unpaid_alt = "213"
}
