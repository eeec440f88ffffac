/*
 * Drives the timetable screen under Robolectric against TestServer: WFM sign-in through the dialog
 * or from stored credentials, the weekly timetable pager, the status legend, month planning of one
 * or several days, WFM sign-out, and the date and shift-limit rules these rest on. Before each
 * test, setUp resets the server and signs in to the app. Screen tests then open TimetableActivity
 * with open(), most after storedSignIn() so the sign-in dialog is skipped. Helpers reach into the
 * activity's timetableViewModel pages and bindings, and each action is followed by a
 * TestServer.idle call, often with a condition, so replies and UI updates land before the asserts.
 * Planning tests go through planning(), which needs the pager's pages to exist before the icon on
 * page 2 can be clicked.
 */
package ru.selvetra.corpjournal.ui.hrtimetable

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.dranerex.auth.custom_view.DialogTopMessage
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.hrtimetable.auth.DialogAuthTimetable
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomDay
import ru.selvetra.corpjournal.ui.hrtimetable.customview.CustomMonth
import ru.selvetra.corpjournal.ui.hrtimetable.customview.WfmMonthData
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.ShiftInfo
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningTemplateData
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.Period
import ru.selvetra.corpjournal.ui.hrtimetable.planning.FragmentPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.templateview.FragmentTimetable
import ru.selvetra.corpjournal.ui.hrtimetable.view.TimetableActivity
import ru.selvetra.corpjournal.utils.PrefsUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimetableActivityTest {

    /**
     * signIn runs after reset, so it acts on the freshly reset server.
     */
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn()
    }

    private fun open(): TimetableActivity {
        // setup() takes the activity through create, start and resume, and idle then lets its
        // startup requests finish before the activity is returned.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimetableActivity::class.java).putExtra("title", "Расписание")
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        TestServer.idle()
        return activity
    }

    /**
     * Null once the WFM sign-in dialog has been dismissed or was never shown; the tests use this
     * to tell whether sign-in succeeded or was skipped.
     */
    private fun dialog(a: TimetableActivity) = a.supportFragmentManager.findFragmentByTag("auth_timetable") as DialogAuthTimetable?

    /** Signs in to WFM through the dialog; waits until the timetable pager is up or the dialog shows a message. */
    private fun signInWfm(a: TimetableActivity, login: String = "ivanov", password: String = "wfm-2024") {
        val d = dialog(a)!!
        d.binding.login.setText(login)
        d.binding.password.setText(password)
        d.binding.btnOk.performClick()
        // Waits for either outcome: success sets hasContract and a refused login fills message, so
        // the helper returns for good and bad passwords alike.
        TestServer.idle { a.timetableViewModel.hasContract || a.timetableViewModel.message.isNotEmpty() }
    }

    private fun storedSignIn(login: String = "ivanov") {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        PrefsUtil.setWFMLogin(ctx, login)
        // Writes the same encoded login and password the dialog saves on success, as the first
        // test's assertion shows, so open() finds them and skips the dialog; the assertion
        // confirms the prefs write took.
        PrefsUtil.setWFMBase64(ctx, WfmDataHelper.createBase64(login, "wfm-2024"))
        assertEquals(login, PrefsUtil.getWFMLogin(ctx))
    }

    /**
     * The view of the week page the pager currently shows, read through its
     * FragmentStatePagerAdapter so it follows currentItem when the arrows change it.
     */
    private fun currentWeek(a: TimetableActivity): View =
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager2).let { pager ->
            (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(pager.currentItem).requireView()
        }

    /**
     * The planning icon sits on the FragmentTimetable at pages[2], and clicking it leads to the
     * FragmentPlanning at pages[0]; the first planning test checks that the pager then sits on
     * item 0. The second wait holds until loading stops and the calendar holds four CustomMonth
     * views.
     */
    private fun planning(a: TimetableActivity): FragmentPlanning {
        TestServer.idle { a.timetableViewModel.pages.all { it.fragment?.view != null } } // the pager has made its pages
        planningIcon(a).performClick()
        val fragment = a.timetableViewModel.pages[0].fragment as FragmentPlanning
        TestServer.idle { !a.timetableViewModel.progress && fragment.binding.cal.childCount == 4 }
        return fragment
    }

    private fun planningIcon(a: TimetableActivity) =
        (a.timetableViewModel.pages[2].fragment as FragmentTimetable).binding.planning

    /**
     * The calendar's months in display order. Index 0 is the month whose maximum the tests read
     * with maxHours(1), index 1 the month read with maxHours(2).
     */
    private fun months(f: FragmentPlanning) = (0 until f.binding.cal.childCount).map { f.binding.cal.getChildAt(it) as CustomMonth }

    /**
     * The click goes to the day's parent view, not to the CustomDay itself; the idle lets the
     * selection and the bottom sheet update.
     */
    private fun tap(day: CustomDay) {
        day.parent.performClick()
        TestServer.idle()
    }

    /**
     * Waits for progress to clear, lets 300 ms pass, then waits again, so work that only starts
     * after the first wait ends is awaited too, such as a changed day being deleted and then
     * inserted.
     */
    private fun save(a: TimetableActivity, f: FragmentPlanning) {
        f.requireView().findViewById<View>(R.id.btnPlanning).performClick()
        TestServer.idle(until = { !a.timetableViewModel.progress })
        TestServer.idleFor(300)
        TestServer.idle(until = { !a.timetableViewModel.progress })
    }

    /** The contract's maximum for the month [ahead] months from now (the seed gives month m 40 + m % 5 hours). */
    private fun maxHours(ahead: Int) = 40 + Calendar.getInstance().apply { add(Calendar.MONTH, ahead) }.get(Calendar.MONTH) % 5

    /**
     * The top-message dialog added under the given tag, or null if none is shown.
     */
    private fun topMessage(a: TimetableActivity, tag: String) =
        a.supportFragmentManager.findFragmentByTag(tag) as DialogTopMessage?

    // ---- job 1: WFM sign-in

    @Test
    fun signInThroughTheDialogPicksTheLatestAgentAndStoresCredentials() {
        val a = open()
        // With no WFM credentials stored, the sign-in dialog is already added when the screen
        // opens.
        assertTrue(dialog(a)!!.isAdded)
        signInWfm(a)
        // A successful sign-in removes the dialog.
        assertNull(dialog(a))
        assertEquals(40, a.timetableViewModel.agent.agentId) // ivanov has agents 12 and 40: the highest wins
        // Success stores the login and the encoded login and password, the same values
        // storedSignIn() writes.
        assertEquals("ivanov", PrefsUtil.getWFMLogin(a))
        assertEquals(WfmDataHelper.createBase64("ivanov", "wfm-2024"), PrefsUtil.getWFMBase64(a))
        // job 2: the contract is loaded and the planning icon shows
        TestServer.idle()
        // The planning icon is visible once the contract has loaded, which the idle above waits
        // for.
        assertEquals(View.VISIBLE, planningIcon(a).visibility)
        // Shift names come in the server's order, the day shift first.
        assertEquals(listOf("Дневная", "Вечерняя"), WfmDataHelper.getShiftsList())
    }

    @Test
    fun badCredentialsShowTheMessageAndClosingTheDialogClosesTheScreen() {
        val a = open()
        signInWfm(a, password = "wrong")
        // A refused login leaves a message starting with the authorization-error text, and the
        // dialog shows that same string.
        assertTrue(a.timetableViewModel.message.startsWith("Ошибка авторизации"))
        assertEquals(a.timetableViewModel.message, dialog(a)!!.binding.message.text.toString())
        assertFalse(a.timetableViewModel.authorized)
        // Dismissing the dialog while still unauthorized finishes the activity, checked after an
        // idle.
        dialog(a)!!.dismiss()
        TestServer.idle()
        assertTrue(a.isFinishing)
    }

    // ---- job 3: weekly timetable

    @Test
    fun storedCredentialsShowTheWeekAndArrowsMoveBetweenWeeks() {
        storedSignIn()
        val a = open()
        // With credentials stored, the contract loads without the dialog and leaves the message
        // empty.
        TestServer.idle { a.timetableViewModel.hasContract }
        assertEquals("", a.timetableViewModel.message)
        assertNull(dialog(a))
        // The week list gets its adapter only after the schedule arrives, so a non-null adapter
        // marks the week as loaded.
        TestServer.idle { currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).adapter != null }
        val list = currentWeek(a).findViewById<ExpandableListView>(R.id.list_days)
        // Builds each group view to read its title, giving one title per weekday.
        val titles = (0 until list.expandableListAdapter.groupCount).map {
            list.expandableListAdapter.getGroupView(it, false, null, list).findViewById<TextView>(R.id.title).text.toString()
        }
        assertEquals(7, titles.size)
        assertTrue(titles.toString(), titles.contains("Рабочий день (09:00 - 18:00)"))
        assertEquals(listOf("Выходной", "Выходной"), titles.takeLast(2)) // Saturday and Sunday
        // Child 1 of the working day is its lunch break, in the adapter's child order.
        val lunch = list.expandableListAdapter.getChildView(titles.indexOf("Рабочий день (09:00 - 18:00)"), 1, false, null, list)
        assertEquals("Обед (13:00 - 14:00)", lunch.findViewById<TextView>(R.id.title).text.toString())

        // The date label is kept so that one week forward and one week back can be compared with
        // it.
        val date = a.findViewById<TextView>(R.id.date).text.toString()
        a.findViewById<View>(R.id.right_arrow).performClick()
        TestServer.idle { currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).adapter != null }
        assertNotEquals(date, a.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(7, currentWeek(a).findViewById<ExpandableListView>(R.id.list_days).expandableListAdapter.groupCount)
        a.findViewById<View>(R.id.left_arrow).performClick()
        TestServer.idle()
        // Going back one week restores the same date label.
        assertEquals(date, a.findViewById<TextView>(R.id.date).text.toString())
    }

    @Test
    fun aWeekWithoutScheduleShowsThePlaceholder() {
        storedSignIn("petrov") // petrov's agent has no published schedule
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        // petrov has credentials but an empty week, so the page shows its placeholder instead of a
        // day list.
        TestServer.idle { currentWeek(a).findViewById<View>(R.id.placeholder).visibility == View.VISIBLE }
        assertEquals("Здесь пока ничего нет", currentWeek(a).findViewById<TextView>(R.id.message).text.toString())
    }

    // ---- job 4: status legend

    @Test
    fun infoShowsTheStatusLegend() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract } // the pager is built once the agent is known
        // The info button moves the pager to page 1, whose list holds the status legend with 9
        // entries.
        a.findViewById<View>(R.id.info).performClick()
        TestServer.idle()
        val list = a.timetableViewModel.pages[1].fragment!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, a.binding.viewPager.currentItem)
        assertEquals(9, list.adapter!!.itemCount)
    }

    // ---- jobs 5-8: planning

    @Test
    fun planningADaySavesItOnTheServerAndRemovingClearsIt() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        val f = planning(a)
        // Opening planning moved the pager to page 0.
        assertEquals(0, a.binding.viewPager.currentItem)
        val month = months(f)[0]
        // With nothing planned, the first month shows 0 hours over the contract maximum for next
        // month.
        assertEquals("(0/${maxHours(1)} ч)", month.timeTextView.text.toString())
        val day = month.customDays[9]
        tap(day)
        assertTrue(day.isSelectedDay)
        val sheet = f.requireView().findViewById<View>(R.id.bottom_sheet_timetable_planning)
        // The sheet offers both contract shifts and prefills the day shift's 09:00-18:00.
        assertEquals(2, sheet.findViewById<Spinner>(R.id.dropdownShifts).count)
        assertEquals("09:00", sheet.findViewById<TextView>(R.id.startTimeEdit).text.toString())
        assertEquals("18:00", sheet.findViewById<TextView>(R.id.endTimeEdit).text.toString())
        sheet.findViewById<TextView>(R.id.comment).text = "Учёба"
        sheet.findViewById<View>(R.id.radioActivity).performClick() // a day not yet planned opens as a day off
        save(a, f)

        // The day is saved as an activity day with its comment, and 09:00-18:00 adds 9 hours to
        // the month counter.
        assertTrue(day.data.planned && day.data.activity)
        assertEquals("Учёба", day.data.comment)
        assertEquals("(9/${maxHours(1)} ч)", month.timeTextView.text.toString())
        // a planned day of the same kind is edited in place
        val itemId = day.data.itemId
        tap(day)
        f.requireView().findViewById<TextView>(R.id.comment).text = "Курсы"
        save(a, f)
        // stored by the server: a fresh screen queries it back
        val again = planning(open().also { TestServer.idle { it.timetableViewModel.hasContract } })
        val stored = months(again)[0].customDays[9]
        assertTrue(stored.data.planned)
        assertEquals(itemId, stored.data.itemId)
        assertEquals("Курсы", stored.data.comment)

        // job 8: remove
        tap(day)
        f.requireView().findViewById<View>(R.id.btnRemove).performClick()
        TestServer.idle(until = { !a.timetableViewModel.progress })
        assertFalse(day.data.planned)
        val fresh = planning(open().also { TestServer.idle { it.timetableViewModel.hasContract } })
        assertFalse(months(fresh)[0].customDays[9].data.planned)
    }

    @Test
    fun aStartTimeOutsideTheShiftIsRefused() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        val f = planning(a)
        // A day not yet planned opens with the day shift at 09:00-18:00.
        tap(months(f)[0].customDays[3])
        val start = f.requireView().findViewById<TextView>(R.id.startTimeEdit)
        start.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(13, 0) // the day shift starts 09:00 to 11:00
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        TestServer.idle()
        // The refused time leaves the field at 09:00 and raises a top message of type Warning
        // under the tag "message".
        assertEquals("09:00", start.text.toString())
        assertEquals("Warning", topMessage(a, "message")!!.type)

        start.performClick()
        val ok = ShadowDialog.getLatestDialog() as TimePickerDialog
        ok.updateTime(10, 30)
        ok.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        TestServer.idle()
        assertEquals("10:30", start.text.toString())
        // The end follows the start by the same 9 h span: 10:30 gives 19:30.
        assertEquals("19:30", f.requireView().findViewById<TextView>(R.id.endTimeEdit).text.toString())

        // "Вечерняя" starts 12:00 to 16:00: 16:15 is refused, 16:00 itself is taken, saved and stored
        f.requireView().findViewById<Spinner>(R.id.dropdownShifts).setSelection(1)
        // The idle lets the shift change reach the sheet before any time is picked.
        TestServer.idle()
        // Opens the start picker, sets a time, confirms it and idles. Each click opens a new
        // dialog, so the latest one is read every time.
        fun pick(hour: Int, minute: Int) {
            start.performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }
                .getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
            TestServer.idle()
        }
        pick(16, 15)
        // 16:15 is past the evening shift's latest start, so the earlier 10:30 stays.
        assertEquals("10:30", start.text.toString())
        pick(16, 0)
        assertEquals("16:00", start.text.toString())
        // On the evening shift the end again follows the start: 16:00 gives 20:00.
        assertEquals("20:00", f.requireView().findViewById<TextView>(R.id.endTimeEdit).text.toString())
        f.requireView().findViewById<View>(R.id.radioActivity).performClick() // a working day keeps its times
        save(a, f)
        val stored = months(planning(open().also { TestServer.idle { it.timetableViewModel.hasContract } }))[0].customDays[3]
        assertTrue(stored.data.planned)
        // 502 is the evening shift's id, matching the selection made above.
        assertEquals(502, stored.data.shiftId)
        // Only the day cell's texts containing a colon are kept, which leaves its start and end
        // times.
        assertEquals(listOf("16:00", "20:00"), TestServer.texts(stored).filter { it.contains(":") })
    }

    @Test
    fun multiSelectSavesEveryDayAndTheServerRefusesHoursOverTheMonthMaximum() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        val f = planning(a)
        // The select toggle turns on multi-select, so each tap adds a day instead of replacing the
        // selection.
        f.binding.select.performClick()
        val days = months(f)[1].customDays.take(5)
        days.forEach { tap(it) }
        // All five taps are held in the view model's selectedDays.
        assertEquals(5, a.timetableViewModel.selectedDays.size)
        f.requireView().findViewById<View>(R.id.radioActivity).performClick()
        save(a, f)
        // 4 days of 9 h fit the 40-44 h maximum, the fifth does not
        assertEquals(4, days.count { it.data.planned })
        assertTrue(days[4].data.error, days[4].data.error.startsWith("Превышена норма часов"))
        assertEquals("(36/${maxHours(2)} ч)", months(f)[1].timeTextView.text.toString())

        // a day switched from activity to a day off: deleted, then inserted as a full day
        f.binding.select.performClick()
        tap(days[0])
        f.requireView().findViewById<View>(R.id.radioDayOff).performClick()
        save(a, f)
        assertTrue(days[0].data.planned)
        assertFalse(days[0].data.activity)
        // The day off adds no hours: 36 - 9 = 27.
        assertEquals("(27/${maxHours(2)} ч)", months(f)[1].timeTextView.text.toString())
    }

    // ---- job 9: WFM sign-out

    @Test
    fun exitForgetsTheWfmCredentialsAndClosesTheScreen() {
        storedSignIn()
        val a = open()
        TestServer.idle { a.timetableViewModel.hasContract }
        // showStatus is called directly with a throwaway view to reach page 1, where the exit
        // button sits.
        a.showStatus(View(a))
        TestServer.idle()
        a.timetableViewModel.pages[1].fragment!!.requireView().findViewById<View>(R.id.exit).performClick()
        // Without any idle, exit has already set both stored WFM values to empty strings, left the
        // WFM session and finished the screen.
        assertEquals("", PrefsUtil.getWFMLogin(a))
        assertEquals("", PrefsUtil.getWFMBase64(a))
        assertFalse(TestServer.authService.isWfm)
        assertTrue(a.isFinishing)
    }

    // ---- rules the jobs rest on

    @Test
    fun variantDatesAndShiftLimits() {
        // clear() zeroes every field first, so seconds and milliseconds do not leak in from the
        // current time.
        val c = Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, 1, 12, 0) }
        val offset = TimeZone.getDefault().rawOffset / 86_400_000.0
        // The zone's raw offset is taken off and the offset in force at that instant is added,
        // both as fractions of a day (86 400 000 ms). The .5 in the expected value is the noon set
        // above.
        assertEquals(45292.5, VariantDate.variant(c.timeInMillis) - offset + TimeZone.getDefault().getOffset(c.timeInMillis) / 86_400_000.0, 1e-6)
        // Converting back must land within 100 ms of the original instant.
        assertEquals(c.timeInMillis.toDouble(), VariantDate.date(VariantDate.variant(c.timeInMillis)).time.toDouble(), 100.0)

        // 0.375 of a day is 09:00. The asserts below treat 11:00, 120 minutes later, as the latest
        // start and a 6 h day as too short.
        val shifts = listOf(ShiftInfo(501, "Дневная", 0.375, 600, 120, 540))
        // Wraps checkLimits for the day shift with a shift index of 0. Times are fractions of a
        // day, so 0.75 is 18:00.
        fun ok(start: Double, end: Double) = WfmDataHelper.checkLimits(PlanningTemplateData(start, end, "", true, 0), shifts)
        assertTrue(ok(0.375, 0.75))            // 09:00-18:00
        assertFalse(ok(0.375 - 1 / 24.0, 0.75)) // starts before 09:00
        assertFalse(ok(0.5, 0.875))             // starts after 11:00
        assertFalse(ok(0.375, 0.625))           // only 6 h
        // A shift index of -1 fails even with times the first assert accepts.
        assertFalse(WfmDataHelper.checkLimits(PlanningTemplateData(0.375, 0.75, "", true, -1), shifts)) // no shift chosen
        // a shift's exact minimum, with the times as the sheet reads them: 15:00-20:00 is 300 minutes
        fun time(hhmm: String) = VariantDate.variant(SimpleDateFormat("HH:mm", Locale.ROOT).parse(hhmm)!!.time).let { it - it.toInt() }
        val evening = listOf(ShiftInfo(502, "Вечерняя", 0.5, 480, 240, 300))
        // 15:00-20:00 is exactly the 300-minute minimum and is accepted.
        assertTrue(WfmDataHelper.checkLimits(PlanningTemplateData(time("15:00"), time("20:00"), "", true, 0), evening))
        // its latest start (12:00 + 240 minutes) by whole minutes, though 16:00 reads a little above 2/3 of a day
        assertTrue(WfmDataHelper.checkLimits(PlanningTemplateData(time("16:00"), time("21:00"), "", true, 0), evening))
        // One minute past the latest start is refused.
        assertFalse(WfmDataHelper.checkLimits(PlanningTemplateData(time("16:01"), time("21:01"), "", true, 0), evening))

        // a week page's period survives the fragment state being parcelled
        val parcel = Parcel.obtain().apply { Period(c.time, c.time).writeToParcel(this, 0); setDataPosition(0) }
        // The parcel was rewound to position 0 after writing, so createFromParcel reads the Period
        // from its start.
        assertEquals(c.time, Period.CREATOR.createFromParcel(parcel).start)
    }

    @Test
    fun fivePlannedSevenHourDaysCountThirtyFiveHours() {
        // The month view is built on its own, outside the activity, to test the hours counter
        // directly.
        val month = CustomMonth(ApplicationProvider.getApplicationContext(), WfmMonthData(1, Calendar.MONDAY, 30, 45292, 0), {}, 40)
        // The maximum is set below the planned total to show the counter is not clamped to it.
        month.setMaxTimeHours(33)
        // Each of the first five days is marked planned and activity from 10/24 to 17/24 of a day,
        // that is 10:00-17:00 or 7 h.
        month.customDays.take(5).forEach { it.data.planned = true; it.data.activity = true; it.setStartTime(10 / 24.0); it.setEndTime(17 / 24.0) }
        month.updateHoursCounter()
        // 5 × 7 = 35 planned hours shown over the 33 maximum.
        assertEquals("(35/33 ч)", month.timeTextView.text.toString())
    }
}
