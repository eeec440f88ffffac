/*
 * Supplies the month header binder for the vacation-plan calendar. It creates
 * FragmentVacationPlan.MonthViewContainer headers and fills each with a Russian month name and the
 * year.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view.calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlan

class VacationPlanCalendarMonthBinder(context: FragmentVacationPlan) {
    val binder =
        object : MonthHeaderFooterBinder<FragmentVacationPlan.MonthViewContainer> {
            override fun create(view: View) = FragmentVacationPlan.MonthViewContainer(view)
            override fun bind(
                container: FragmentVacationPlan.MonthViewContainer,
                month: CalendarMonth
            ) {
                // The java.time month number, 1 for January through 12, goes to the fragment's
                // getMonthNameRu, and the header shows that name, a space and the year.
                val monthName = context.getMonthNameRu(month.yearMonth.month.value)
                container.monthHeaderText.text = "$monthName ${month.year}"
            }
        }
}
