// Stand-in for kizitonwose CalendarView 1.x (not served here): creates the container of a day cell
// once, then binds it to each day the cell shows.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
