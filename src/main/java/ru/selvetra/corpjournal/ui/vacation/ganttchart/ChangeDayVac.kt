/*
 * Declares one callback that takes a planned count, a limit flag and a vacation type.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart

interface ChangeDayVac {
    fun changeVac(countPlanned: Int, limit: Boolean, typeVacation: Int)
}
