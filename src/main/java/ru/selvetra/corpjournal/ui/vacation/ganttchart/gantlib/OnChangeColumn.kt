/*
 * Callback invoked with a column index, which TableAdapter hands out through getOnChangeColumn.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.gantlib

interface OnChangeColumn {
    fun onChangeColumn(column:Int)
}
