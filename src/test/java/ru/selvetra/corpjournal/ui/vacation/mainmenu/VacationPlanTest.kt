package ru.selvetra.corpjournal.ui.vacation.mainmenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn("ivanov")
    }

    private lateinit var activity: VacationActivity

    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T> field(f: Fragment, cls: Class<*>, name: String): T =
        @Suppress("UNCHECKED_CAST") (cls.getDeclaredField(name).apply { isAccessible = true }.get(f) as T)

    private val vm: VacationReactiveViewModel
        get() = activity.viewModels()

    private fun VacationActivity.viewModels(): VacationReactiveViewModel =
        androidx.lifecycle.ViewModelProvider(this).get(VacationReactiveViewModel::class.java)

    /** Opens the menu, waits for its load, taps "Мой отпуск" and chooses annual leave. */
    private fun openPlan(): FragmentVacationPlanBinding {
        activity = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val menu = field<FragmentVacationMenuBinding>(current(), FragmentVacationMenu::class.java, "binding")
        TestServer.idle { menu.wrapper.visibility == View.VISIBLE }
        menu.myVacationMenuItem.performClick()
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestServer.idle()
        return field(current(), FragmentVacationPlan::class.java, "binding")
    }

    /** Taps the day cell of the shown month grid that reads [day]. */
    private fun tap(b: FragmentVacationPlanBinding, month: YearMonth, day: Int) {
        b.calendarView.scrollToMonth(month)
        TestServer.idle()
        // The calendar's months start at begmn (1 January), one list item per month.
        val monthView = b.calendarView.findViewHolderForAdapterPosition(month.monthValue - 1)!!.itemView
        val cells = ArrayList<View>()
        monthView.findViewsWithText(cells, day.toString(), View.FIND_VIEWS_WITH_TEXT)
        var v: View = cells.filterIsInstance<TextView>().first { it.id == R.id.calendarDayText && it.text.toString() == day.toString() }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        TestServer.idle()
    }

    private fun send(b: FragmentVacationPlanBinding) {
        b.dateSelectionLayout.addPeriodButton.performClick()
        TestServer.idle()
        b.dateSelectionLayout.confirmPlanningButton.performClick()
        TestServer.idle { vm.selectedApprover != null }
        b.planButton.performClick()
        TestServer.idle { ShadowToast.getTextOfLatestToast() != null && vm.loadingState.value !is ru.selvetra.corpjournal.ui.vacation.base.network.Resource.Loading }
    }

    private fun mine() = vm.myVacations.value!!.map { "${it.begda}..${it.endda}/${it.sgStatus}" }

    @Test
    fun planOwnVacationSendsItToTheApprover() {
        val b = openPlan()
        val month = YearMonth.now()
        tap(b, month, 21); tap(b, month, 25)
        b.dateSelectionLayout.addPeriodButton.performClick()
        TestServer.idle()
        // The pending list shows the temporary period.
        val list = b.plannedList
        val first = list.getChildAt(0)!!.findViewById<TextView>(R.id.date)
        val f = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertEquals("${f.format(month.atDay(21))} - ${f.format(month.atDay(25))}", first.text.toString())
        b.dateSelectionLayout.confirmPlanningButton.performClick()
        TestServer.idle { vm.selectedApprover != null }
        assertEquals("00100003", vm.selectedApprover!!.pernr)
        b.planButton.performClick()
        TestServer.idle { ShadowToast.getTextOfLatestToast() != null && mine().size == 2 }
        assertEquals("Операция выполнена успешно", ShadowToast.getTextOfLatestToast())
        assertTrue(mine().toString(), mine().contains("${month.atDay(21)}..${month.atDay(25)}/0"))
        // The server counts the new days: 14 + 5 planned.
        assertEquals(19, vm.plannedDaysToday.value)
    }

    @Test
    fun cancelPlannedVacationRemovesIt() {
        val b = openPlan()
        val july = YearMonth.of(LocalDate.now().year, 7)
        tap(b, july, 6); tap(b, july, 19)
        assertEquals(true, vm.selectionModeDelete.value)
        send(b)
        assertEquals(emptyList<String>(), mine())
        assertEquals(0, vm.plannedDaysToday.value)
    }
    /** Clicks the row of a list that shows [text] (the row's own clickable view). */
    private fun clickRow(list: RecyclerView, text: String) {
        val found = ArrayList<View>()
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v: View = found.first()
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        TestServer.idle()
    }

    @Test
    fun teamFilterShowsChosenColleagues() {
        val b = openPlan()
        b.filterButton.performClick()
        TestServer.idle()
        val filter = field<ru.selvetra.corpjournal.databinding.FragmentVacationIntersectionBinding>(current(),
            ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationIntersection::class.java, "binding")
        assertTrue(vm.notMyVacations.value.orEmpty().isEmpty())
        filter.switch1.performClick()
        TestServer.idle { vm.notMyVacations.value.orEmpty().isNotEmpty() }
        assertTrue(vm.notMyVacations.value!!.map { it.pernr }.containsAll(listOf("00100002", "00100003")))
        // Unticking a colleague hides his vacations.
        clickRow(filter.employeeList, "Тестов")
        TestServer.idle { vm.notMyVacations.value!!.none { it.pernr == "00100002" } }
        assertTrue(vm.notMyVacations.value!!.none { it.pernr == "00100002" })
        assertTrue(vm.notMyVacations.value!!.any { it.pernr == "00100003" })
    }

    @Test
    fun managerApprovesAndDeclinesPendingVacations() {
        activity = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val menu = field<FragmentVacationMenuBinding>(current(), FragmentVacationMenu::class.java, "binding")
        TestServer.idle { menu.approvalWarning.visibility == View.VISIBLE }
        menu.approveMenuItem.performClick()
        TestServer.idle()
        fun approveList() = field<ru.selvetra.corpjournal.databinding.FragmentVacationApproveListBinding>(current(),
            ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentApproveList::class.java, "binding").approveList
        TestServer.idle { approveList().childCount == 2 }
        clickRow(approveList(), "Кузнецова")
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestServer.idle()
        val b = field<FragmentVacationPlanBinding>(current(), FragmentVacationPlan::class.java, "binding")
        val august = YearMonth.of(LocalDate.now().year, 8)
        tap(b, august, 5)
        assertEquals("00100005", vm.vacationSelectedForApproval.value!!.pernr)
        b.approveButton.performClick()
        TestServer.idle { vm.vacationsSubject.value!!.any { it.pernr == "00100005" && it.sgStatus == 1 } }
        assertTrue(vm.vacationsSubject.value!!.any { it.pernr == "00100005" && it.sgStatus == 1 })
        // Declining Smirnov's removes it.
        b.backButton.performClick()
        TestServer.idle { current() !is FragmentVacationPlan && approveList().childCount == 1 }
        clickRow(approveList(), "Смирнов")
        TestServer.idle { current() is FragmentVacationPlan }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        TestServer.idle()
        val b2 = field<FragmentVacationPlanBinding>(current(), FragmentVacationPlan::class.java, "binding")
        tap(b2, august, 12)
        assertEquals("00100006", vm.vacationSelectedForApproval.value!!.pernr)
        b2.declineButton.performClick()
        TestServer.idle { vm.vacationsSubject.value!!.none { it.pernr == "00100006" } }
        assertTrue(vm.vacationsSubject.value!!.none { it.pernr == "00100006" })
    }
    @Test
    fun selectionPastTheLimitIsRefused() {
        val b = openPlan()
        val month = YearMonth.now()
        // 14 of 28 days are planned; a whole month is more than the 14 left.
        tap(b, month, 1); tap(b, month, month.lengthOfMonth())
        send(b)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Превышен лимит"))
        assertEquals(1, vm.temporaryVacationsToSend.value!!.size)
        assertEquals(listOf("${LocalDate.now().year}-07-06..${LocalDate.now().year}-07-19/1"), mine())
    }
}
