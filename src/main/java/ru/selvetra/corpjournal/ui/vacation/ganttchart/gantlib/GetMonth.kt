/*
 * Single-method callback that receives an Int column index.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

interface GetMonth {
    fun onGetMonth(column:Int)
}
