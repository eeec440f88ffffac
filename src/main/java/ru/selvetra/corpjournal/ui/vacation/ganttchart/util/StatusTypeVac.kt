/*
 * Converts numeric types and persg strings into four-digit type codes.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

object StatusTypeVac {

    const val paidvacation = "0001"

    const val unpaid = "0203"

    fun unpaidPersg(persg: String): String {
        // A persg of "1" through "7" yields 0203; any other value yields 0213.
        return if (persg in listOf(
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7"
            )
        ) unpaid else "0213"
    }

    /**
     * Unrecognized types, for example 2, return an empty string.
     */
    fun getType(type: Int) : String {
        return when (type) {
            1 -> "0001"
            203 -> unpaid
            213 -> "0213"
            else -> ""
        }
    }
}
