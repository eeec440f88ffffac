/*
 * Action codes 0 to 2, plus a mutable dayNone of 1000.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

object StatusInfoAct {

    const val finishEndDayVacation = 0

    const val createBegDayVacation = 1

    const val clearBegDayVacation = 2

    var dayNone = 1000
}
