/*
 * Drives the vacation screens end to end under Robolectric against TestServer, which is reset and
 * signed in before each test. Each test builds VacationActivity, finds the shown destination as
 * the nav host's primary fragment, and reads each fragment's private binding field by reflection.
 * Actions go through TestServer.press, and TestServer.idle waits on a condition before assertions
 * read views or the activity-scoped VacationReactiveViewModel. Calendar days are found by
 * scrolling the month grid and climbing from the day's text to the first clickable ancestor. The
 * card colour of a day then tells whose vacation, if any, it shows.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentVacationMenuBinding
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationMenu
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlan
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.VacationActivity
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import java.time.LocalDate
import java.time.YearMonth

/** The plan screen from the menu's "Мой отпуск": plan a period and send it; cancel a saved one. */
@RunWith(RobolectricTestRunner::class)
class VacationPlanTest {
    /**
     * Runs before every test, so each starts from freshly reset server data with the same
     * signed-in user.
     */
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn("ivanov")
    }

    /**
     * Assigned by openPlan or directly by a test; current, vm and the colour lookups all read it,
     * so they must run after that.
     */
    private lateinit var activity: VacationActivity

    /**
     * The nav host's primary child fragment is the destination on screen; the !! throws if none is
     * set.
     */
    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * cls must be the class that declares name, since getDeclaredField doesn't search
     * superclasses; the cast is unchecked, so a wrong T fails only where the value is used.
     */
    private fun <T> field(f: Fragment, cls: Class<*>, name: String): T =
        @Suppress("UNCHECKED_CAST") (cls.getDeclaredField(name).apply { isAccessible = true }.get(f) as T)

    /**
     * Looked up on each access through ViewModelProvider on the activity, which hands back the
     * instance already stored for that activity rather than a new one.
     */
    private val vm: VacationReactiveViewModel
        get() = activity.viewModels()

    private fun VacationActivity.viewModels(): VacationReactiveViewModel =
        androidx.lifecycle.ViewModelProvider(this).get(VacationReactiveViewModel::class.java)

    /** Presses [v] as a user can: only a shown, enabled view. */
    /** Opens the menu, waits for its load, taps "Мой отпуск" and chooses annual leave. */
    private fun openPlan(): FragmentVacationPlanBinding {
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first destination exist before current() is called.
        activity = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val menu = field<FragmentVacationMenuBinding>(current(), FragmentVacationMenu::class.java, "binding")
        // Waits until the menu wrapper is visible, i.e. its data has loaded, before tapping an
        // item in it.
        TestServer.idle { menu.wrapper.visibility == View.VISIBLE }
        TestServer.press(menu.myVacationMenuItem)
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Idling after the dialog choice lets the plan screen apply it before its binding is
        // fetched.
        TestServer.idle()
        return field(current(), FragmentVacationPlan::class.java, "binding")
    }

    /** The day cell (the card that takes taps) of the shown month grid that reads [day]. */
    private fun cell(b: FragmentVacationPlanBinding, month: YearMonth, day: Int): CardView {
        // Scrolling first makes the month's view holder exist; otherwise
        // findViewHolderForAdapterPosition can return null for an off-screen month and the !!
        // below throws.
        b.calendarView.scrollToMonth(month)
        TestServer.idle()
        // The calendar's months start at begmn (1 January), one list item per month.
        val monthView = b.calendarView.findViewHolderForAdapterPosition(month.monthValue - 1)!!.itemView
        val cells = ArrayList<View>()
        monthView.findViewsWithText(cells, day.toString(), View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches substrings ignoring case, so day 1 also hits 10–19 and other
        // labels; the filter keeps only a day-number view whose text equals the day exactly.
        var v: View = cells.filterIsInstance<TextView>().first { it.id == R.id.calendarDayText && it.text.toString() == day.toString() }
        // Climbs to the nearest ancestor with a click listener; the cast below throws if that
        // ancestor isn't a CardView.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v as CardView
    }

    private fun tap(b: FragmentVacationPlanBinding, month: YearMonth, day: Int) {
        // Idling after each tap updates the selection before the next one; two taps mark the start
        // and end of a range.
        TestServer.press(cell(b, month, day))
        TestServer.idle()
    }

    /**
     * The card's default background colour is what the tests compare with colour resources to tell
     * planned, colleagues' and empty days apart.
     */
    private fun colour(b: FragmentVacationPlanBinding, month: YearMonth, day: Int) =
        cell(b, month, day).cardBackgroundColor.defaultColor

    /** Back to the menu: its totals are the server's counts after the job. */
    private fun backToMenu(b: FragmentVacationPlanBinding, planned: String): FragmentVacationMenuBinding {
        TestServer.press(b.backButton)
        TestServer.idle { current() is FragmentVacationMenu }
        val menu = field<FragmentVacationMenuBinding>(current(), FragmentVacationMenu::class.java, "binding")
        // Waits for the expected planned count, since the menu's totals arrive from the server
        // after returning.
        TestServer.idle { menu.plannedDays.text.toString() == planned }
        return menu
    }

    /**
     * Runs the whole submit path: add the selected range, confirm, wait for an approver, press
     * plan, then wait for a toast and for loading to stop. Because it waits only for that outcome,
     * it also completes when the request is refused.
     */
    private fun send(b: FragmentVacationPlanBinding) {
        TestServer.press(b.dateSelectionLayout.addPeriodButton)
        TestServer.idle()
        TestServer.press(b.dateSelectionLayout.confirmPlanningButton)
        TestServer.idle { vm.selectedApprover != null }
        TestServer.press(b.planButton)
        TestServer.idle { ShadowToast.getTextOfLatestToast() != null && vm.loadingState.value !is ru.selvetra.corpjournal.ui.vacation.base.network.Resource.Loading }
    }

    /**
     * Formats the user's vacations as begda..endda/sgStatus; the !! requires them to have been
     * loaded.
     */
    private fun mine() = vm.myVacations.value!!.map { "${it.begda}..${it.endda}/${it.sgStatus}" }

    /** A period that overlaps the saved 6–19 July is sent merged with it, so no saved day is lost. */
    @Test
    fun planOwnVacationSendsItToTheApprover() {
        val b = openPlan()
        val july = YearMonth.of(LocalDate.now().year, 7)
        // 1 and 8 July select a range that overlaps the saved 6–19 July.
        tap(b, july, 1); tap(b, july, 8)
        TestServer.press(b.dateSelectionLayout.addPeriodButton)
        TestServer.idle()
        TestServer.press(b.dateSelectionLayout.confirmPlanningButton)
        // Waits for both a chosen approver and at least one pending row.
        TestServer.idle { vm.selectedApprover != null && b.plannedList.childCount > 0 }
        // The pending list shows the temporary period; Петрова, Ivanov's manager, approves.
        val f = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertEquals("${f.format(july.atDay(1))} - ${f.format(july.atDay(8))}",
            b.plannedList.getChildAt(0).findViewById<TextView>(R.id.date).text.toString())
        // The approver is preselected from server data, and only its personnel number is checked.
        assertEquals("00100003", vm.selectedApprover!!.pernr)
        TestServer.press(b.planButton)
        // Waits until the first saved entry carries status 0, as the assertions below expect after
        // sending.
        TestServer.idle { ShadowToast.getTextOfLatestToast() != null && mine().firstOrNull()?.endsWith("/0") == true }
        assertEquals("Операция выполнена успешно", ShadowToast.getTextOfLatestToast())
        // 1–8 merged with 6–19 gives one period, 1–19.
        assertEquals(listOf("${july.atDay(1)}..${july.atDay(19)}/0"), mine())
        val planned = ContextCompat.getColor(activity, R.color.calendar_planned)
        // The 15th lay only inside the earlier saved range, so its planned colour shows that the
        // merge kept it.
        TestServer.idle { colour(b, july, 15) == planned }
        assertEquals(planned, colour(b, july, 15))
        // 1–19 July counts as 19 planned days.
        val menu = backToMenu(b, "19")
        assertEquals("ожидает подтверждения ${f.format(july.atDay(1))}", menu.vacationStartTitle.text.toString())
    }

    /** Cancelling 10–12 July out of the saved 6–19 July leaves 6–9 and 13–19 (sent again for approval). */
    @Test
    fun cancelPlannedVacationRemovesIt() {
        val b = openPlan()
        val july = YearMonth.of(LocalDate.now().year, 7)
        // Tapping 10 and 12 inside a saved period puts selection into delete mode rather than
        // adding.
        tap(b, july, 10); tap(b, july, 12)
        assertEquals(true, vm.selectionModeDelete.value)
        // The cancelled days are to be planned again: Готово stays disabled until 3–5 August are added.
        TestServer.press(b.dateSelectionLayout.addPeriodButton)
        TestServer.idle()
        assertFalse(b.dateSelectionLayout.confirmPlanningButton.isEnabled)
        val august = july.plusMonths(1)
        // 3–5 August are three days, the same count as the cancelled 10–12 July.
        tap(b, august, 3); tap(b, august, 5)
        TestServer.press(b.dateSelectionLayout.addPeriodButton)
        TestServer.idle()
        TestServer.press(b.dateSelectionLayout.confirmPlanningButton)
        // More than one row: the cancelled period and the added one.
        TestServer.idle { vm.selectedApprover != null && b.plannedList.childCount > 1 }
        // The cancelled period is listed with a minus.
        val row = (0 until b.plannedList.childCount).map { b.plannedList.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.date).text.toString() == "10.07.${july.year} - 12.07.${july.year}" }
        assertTrue(row.findViewById<View>(R.id.minus).isShown)
        TestServer.press(b.planButton)
        TestServer.idle { ShadowToast.getTextOfLatestToast() != null && vm.loadingState.value !is ru.selvetra.corpjournal.ui.vacation.base.network.Resource.Loading }
        // Saved 6–19 minus 10–12 splits into 6–9 and 13–19, and the August period is added;
        // sorting keeps the check independent of the returned order.
        assertEquals(listOf("${july.atDay(6)}..${july.atDay(9)}/0", "${july.atDay(13)}..${july.atDay(19)}/0",
            "${august.atDay(3)}..${august.atDay(5)}/0"), mine().sorted())
        // 4 + 7 + 3 = 14, the same total as before the change.
        assertEquals("14", backToMenu(b, "14").plannedDays.text.toString())
    }
    /** Clicks the row of a list that shows [text] (the row's own clickable view). */
    private fun clickRow(list: RecyclerView, text: String) {
        val found = ArrayList<View>()
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Takes the first match of a case-insensitive substring search, so text must be specific
        // enough to hit only the intended row.
        var v: View = found.first()
        // Climbs to the row's clickable ancestor, as cell() does for calendar days.
        while (!v.hasOnClickListeners()) v = v.parent as View
        TestServer.press(v)
        TestServer.idle()
    }

    /** With the filter on, colleagues' vacations show on the calendar; an unticked colleague's do not. */
    @Test
    fun teamFilterShowsChosenColleagues() {
        val b = openPlan()
        // The filter button opens the intersection screen.
        TestServer.press(b.filterButton)
        TestServer.idle { current() is ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationIntersection }
        val filter = field<ru.selvetra.corpjournal.databinding.FragmentVacationIntersectionBinding>(current(),
            ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationIntersection::class.java, "binding")
        // Turning the switch on makes the colleague list fill; the wait holds until rows exist.
        TestServer.press(filter.switch1)
        TestServer.idle { filter.employeeList.childCount > 0 }
        // Toggling this row leaves that colleague unticked, which the colour check on 22 July
        // relies on.
        clickRow(filter.employeeList, "Тестов")
        TestServer.press(filter.backButton)
        TestServer.idle { current() is FragmentVacationPlan }
        val p = field<FragmentVacationPlanBinding>(current(), FragmentVacationPlan::class.java, "binding")
        val year = LocalDate.now().year
        // The colour that days of other employees' vacations take on the calendar.
        val others = ContextCompat.getColor(activity, R.color.holiday_anothers)
        // Петрова's 1–14 June shows; unticked Тестов's 13–24 July does not (Ivanov's own ends on the 19th).
        TestServer.idle { colour(p, YearMonth.of(year, 6), 5) == others }
        assertEquals(others, colour(p, YearMonth.of(year, 6), 5))
        // Transparent is the colour of a day showing no vacation.
        assertEquals(ContextCompat.getColor(activity, R.color.transparent), colour(p, YearMonth.of(year, 7), 22))
        // The system back key leaves the plan screen for the menu.
        activity.onBackPressedDispatcher.onBackPressed()
        TestServer.idle { current() is FragmentVacationMenu }
        assertTrue(current() is FragmentVacationMenu)
    }

    @Test
    fun managerApprovesAndDeclinesPendingVacations() {
        // Built directly rather than through openPlan, because this path starts from the approvals
        // item.
        activity = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val menu = field<FragmentVacationMenuBinding>(current(), FragmentVacationMenu::class.java, "binding")
        // Waits for both the badge and a shown approve item, which appear only after the pending
        // requests load.
        TestServer.idle { menu.approvalWarning.visibility == View.VISIBLE && menu.approveMenuItem.isShown }
        TestServer.press(menu.approveMenuItem)
        TestServer.idle()
        // A local function, so each call reads the binding of whatever fragment is current; it
        // fails if another screen is shown.
        fun approveList() = field<ru.selvetra.corpjournal.databinding.FragmentVacationApproveListBinding>(current(),
            ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentApproveList::class.java, "binding").approveList
        // Two pending requests are expected at the start.
        TestServer.idle { approveList().childCount == 2 }
        clickRow(approveList(), "Кузнецова")
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestServer.idle()
        val b = field<FragmentVacationPlanBinding>(current(), FragmentVacationPlan::class.java, "binding")
        val august = YearMonth.of(LocalDate.now().year, 8)
        // One tap on a pending request's day selects it for approval instead of starting a range.
        tap(b, august, 5)
        assertEquals("00100005", vm.vacationSelectedForApproval.value!!.pernr)
        TestServer.press(b.approveButton)
        // Approval shows in the view model once that employee's entry has sgStatus 1.
        TestServer.idle { vm.vacationsSubject.value!!.any { it.pernr == "00100005" && it.sgStatus == 1 } }
        assertTrue(vm.vacationsSubject.value!!.any { it.pernr == "00100005" && it.sgStatus == 1 })
        // Declining Smirnov's removes it.
        TestServer.press(b.backButton)
        // Waits until the approval list is back with only the remaining request.
        TestServer.idle { current() !is FragmentVacationPlan && approveList().childCount == 1 }
        clickRow(approveList(), "Смирнов")
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestServer.idle()
        val b2 = field<FragmentVacationPlanBinding>(current(), FragmentVacationPlan::class.java, "binding")
        tap(b2, august, 12)
        assertEquals("00100006", vm.vacationSelectedForApproval.value!!.pernr)
        TestServer.press(b2.declineButton)
        // Declining removes every entry for that employee from the loaded vacations.
        TestServer.idle { vm.vacationsSubject.value!!.none { it.pernr == "00100006" } }
        assertTrue(vm.vacationsSubject.value!!.none { it.pernr == "00100006" })
    }
    @Test
    fun selectionPastTheLimitIsRefused() {
        val b = openPlan()
        // Uses the current month, so the selected range depends on the run date.
        val month = YearMonth.now()
        // 14 of 28 days are planned; a whole month is more than the 14 left.
        tap(b, month, 1); tap(b, month, month.lengthOfMonth())
        // send completes on a refusal too, since it waits only for a toast and the end of loading.
        send(b)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Превышен лимит"))
        // The refused period stays in the list to send.
        assertEquals(1, vm.temporaryVacationsToSend.value!!.size)
        // The saved vacations are unchanged: still the single 6–19 July period.
        assertEquals(listOf("${LocalDate.now().year}-07-06..${LocalDate.now().year}-07-19/1"), mine())
    }
}
