/*
 * Two integer day codes: noneDay is 0 and dayOff is 1.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

object StatusInfoDay {

    const val noneDay = 0
    
    const val dayOff = 1
}
