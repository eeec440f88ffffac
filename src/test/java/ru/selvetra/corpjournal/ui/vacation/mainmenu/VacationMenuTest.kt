package ru.selvetra.corpjournal.ui.vacation.mainmenu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentVacationMenuBinding
import ru.selvetra.corpjournal.testing.TestServer
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationMenu
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationCalculator
import ru.selvetra.corpjournal.databinding.FragmentVacationCalculatorBinding
import java.time.LocalDate
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.VacationActivity

@RunWith(RobolectricTestRunner::class)
class VacationMenuTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.signIn("ivanov")
    }

    private fun current(a: VacationActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun menuBinding(f: Fragment) = FragmentVacationMenu::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(f) as FragmentVacationMenuBinding

    /** The vacation tile opens the menu: limits, totals, first-vacation text and the approvals badge from the server. */
    @Test
    fun menuLoadsTotalsFirstVacationAndApprovalsBadge() {
        val a = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val b = menuBinding(current(a))
        TestServer.idle { b.wrapper.visibility == View.VISIBLE && b.approvalWarning.visibility == View.VISIBLE }
        // Ivanov: 28 days a year, 6–19 July planned (14) -> 14 left, total 28.
        assertEquals("14", b.plannedDays.text.toString())
        assertEquals("14", b.remainingDays.text.toString())
        assertEquals("28", b.progressText.text.toString())
        assertEquals("не запланирован", b.vacationStartTitle.text.toString())
        // The date text follows endmn from getData.
        assertEquals("на 31.12.${LocalDate.now().year}", b.totalText.text.toString())
        // Kuznetsova and Smirnov wait for Ivanov's approval.
        assertEquals(View.VISIBLE, b.approvalWarning.visibility)
        assertEquals(View.VISIBLE, b.approveMenuItem.visibility)
    }
    /** The calculator item: the remainder on a chosen date, computed by the server from the stored plan. */
    @Test
    fun calculatorShowsRemainderOnChosenDate() {
        val a = Robolectric.buildActivity(VacationActivity::class.java).setup().get()
        val b = menuBinding(current(a))
        TestServer.idle { b.wrapper.visibility == View.VISIBLE }
        TestServer.press(b.calculatorClickable)
        TestServer.idle { current(a) is FragmentVacationCalculator }
        val calc = current(a) as FragmentVacationCalculator
        val cb = FragmentVacationCalculator::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(calc) as FragmentVacationCalculatorBinding
        TestServer.idle { cb.wrapper.visibility == View.VISIBLE }
        val year = LocalDate.now().year
        calc.onDateSet(year, 6, 31)   // 31 July (the picker's month is zero-based)
        TestServer.idle { cb.remainingDays.text.toString() == "2" }
        assertEquals("Остаток на 31.07.$year", cb.remainingLabel.text.toString())
        // 28 a year -> 16 earned by the end of July, 14 of them used by 6–19 July.
        assertEquals("2", cb.remainingDays.text.toString())
        assertEquals("14", cb.plannedDays.text.toString())
    }
}
