/*
 * Checks the year vacation calendar for the signed-in account. Own approved days get the active
 * background and public holidays get red text. A vacation posted to span two years is coloured in
 * every month it covers. cell() finds a day by its text inside the grid of the view tagged for
 * that month. background() reads that cell's ColorDrawable colour, or null, and the checks use
 * null to tell uncoloured days apart.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import java.time.LocalDate
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.vacation.calendar.view.CalendarActivity

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn("ivanov")
    }

    /** The day cell of a month grid (tagged "month<m>") that shows the given day number. */
    private fun cell(a: CalendarActivity, month: Int, day: Int): TextView {
        val grid = a.window.decorView.findViewWithTag<View>("month$month").findViewById<ViewGroup>(R.id.calendar)
        // Children from index 7 on are searched, so the first seven never match. Among the rest,
        // first takes the earliest cell whose text equals the day number.
        return (7 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<TextView>()
            .first { it.text.toString() == day.toString() }
    }

    /**
     * Null when the cell has no background or the background is not a plain colour drawable.
     */
    private fun background(v: TextView) = (v.background as? ColorDrawable)?.color

    /** The hr_vacation link opens the year calendar: own approved days coloured, holidays in red. */
    @Test
    fun yearCalendarColoursOwnVacationAndHolidays() {
        val a = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        // Waits for the July grid to exist and for 6 July, the vacation's first day, to be
        // coloured.
        TestServer.idle { a.window.decorView.findViewWithTag<View>("month7") != null && background(cell(a, 7, 6)) != null }
        // Ivanov's approved vacation 6–19 July.
        val active = ContextCompat.getColor(a, R.color.holiday_active)
        assertEquals(active, background(cell(a, 7, 6)))
        assertEquals(active, background(cell(a, 7, 19)))
        // 20 July, one day after the vacation ends, has no colour: the range includes the 19th and
        // stops there.
        assertNull(background(cell(a, 7, 20)))
        // 1 May is a public holiday.
        assertEquals(ContextCompat.getColor(a, R.color.red_low), cell(a, 5, 1).currentTextColor)
    }

    /** A vacation into the next year colours every month it spans, December and January too. */
    @Test
    fun vacationIntoTheNextYearColoursTheMonthsBetween() {
        val y = LocalDate.now().year
        // Runs from 20 November of the current year to 10 February of the next. It is built from
        // LocalDate.now() so the test holds in any year.
        val post = """{"ItVacations":{"item":[{"Pernr":"00100001","Begda":"$y-11-20","Endda":"${y + 1}-02-10","VacAction":1,"Subty":"203","PernrRuk":"00100002"}]}}"""
        // The post must answer "[]" before the calendar is built.
        assertEquals("[]", TestServer.postVacations(post))
        val a = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        TestServer.idle { a.window.decorView.findViewWithTag<View>("month11") != null && background(cell(a, 11, 25)) != null }
        val planned = ContextCompat.getColor(a, R.color.holiday_yellow_trans)
        // One day from each of the four months is checked, the last being the end day, 10
        // February. All four must carry the planned colour.
        assertEquals(listOf(planned, planned, planned, planned),
            listOf(background(cell(a, 11, 25)), background(cell(a, 12, 15)), background(cell(a, 1, 15)), background(cell(a, 2, 10))))
    }
}

