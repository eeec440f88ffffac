// Stand-in for kizitonwose CalendarView 1.x (not served here): one day cell of a month grid.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
