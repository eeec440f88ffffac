/*
 * Three click states: ONE, TWO and NONE.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

enum class ClickDay {
    ONE,
    TWO,
    NONE
}
