/*
 * Four day-position markers: START, END, NONE and ONE.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

enum class StatusDayType {
    START,
    END,
    NONE,
    ONE,
}
