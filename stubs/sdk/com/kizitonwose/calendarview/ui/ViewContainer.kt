// Stand-in for kizitonwose CalendarView 1.x (not served here): holds the view of a day cell or a
// month header; subclasses look up their child views.
package com.kizitonwose.calendarview.ui

import android.view.View

abstract class ViewContainer(val view: View)
