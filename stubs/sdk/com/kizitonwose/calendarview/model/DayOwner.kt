// Stand-in for kizitonwose CalendarView 1.x (not served here): which month a day cell belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner {
    /** A day of the month the grid shows. */
    THIS_MONTH,
    /** A day of the previous month, filling the first week row. */
    PREVIOUS_MONTH,
    /** A day of the next month, filling the last week row. */
    NEXT_MONTH
}
