// Stand-in for kizitonwose CalendarView 1.x (not served here): creates the container of a month
// header once, then binds it to each month it shows.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
