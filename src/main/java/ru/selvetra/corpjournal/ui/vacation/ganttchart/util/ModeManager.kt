/*
 * Two modes whose integer values are 0 and 1.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

enum class ModeManager(val value: Int) {
    PLANING(0),
    AGREEMENT(1)
}
