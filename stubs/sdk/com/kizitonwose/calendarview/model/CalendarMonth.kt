// Stand-in for kizitonwose CalendarView 1.x (not served here): one month of the calendar with its
// week rows, each of seven days starting at the calendar's first day of the week.
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {

    val year: Int get() = yearMonth.year

    internal companion object {
        /** Weeks covering the month; days of neighbouring months fill the first and last row. */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val rows = (lead + yearMonth.lengthOfMonth() + 6) / 7
            val start = first.minusDays(lead.toLong())
            val weeks = (0 until rows).map { week ->
                (0 until 7).map { day ->
                    val date = start.plusDays((week * 7 + day).toLong())
                    val month = YearMonth.from(date)
                    val owner = when {
                        month == yearMonth -> DayOwner.THIS_MONTH
                        month.isBefore(yearMonth) -> DayOwner.PREVIOUS_MONTH
                        else -> DayOwner.NEXT_MONTH
                    }
                    CalendarDay(date, owner)
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
