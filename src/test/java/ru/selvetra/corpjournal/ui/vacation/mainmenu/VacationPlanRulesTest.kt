/*
 * Checks the plan screen's local rules without showing any screen. A bare FragmentVacationPlan
 * instance supplies the add and cut operations for temporary periods, and its companion's
 * setRequiredDaysUI yields the required-days state. The top-level datesBetween and between
 * functions cover date ranges, and a fresh VacationReactiveViewModel derives the working-day span
 * from its holiday list and selection subjects. Periods are reduced to sorted text, so results
 * compare regardless of list order. The employee case routes a reflective proxy API through the
 * real repository and interactor to reach getEmployees.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvetra.corpjournal.base.IAPIVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor
import ru.selvetra.corpjournal.ui.vacation.mainmenu.repository.VacationRepository
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlan
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.between
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.datesBetween
import java.lang.reflect.Proxy
import java.time.LocalDate

/** The local rules the plan screen rests on: merging and cutting temporary periods, working days, required days. */
@RunWith(RobolectricTestRunner::class)
class VacationPlanRulesTest {
    /**
     * The fragment is only constructed and never attached here, so only its helpers that need no
     * view can be exercised.
     */
    private val plan = FragmentVacationPlan()
    /**
     * Pins every date to one fixed month, so results don't vary with the run date.
     */
    private fun d(day: Int) = LocalDate.of(2026, 7, day)
    /**
     * Formats each period as begda..endda/subty, e.g. 1–10 July with subtype 1 becomes
     * 2026-07-01..2026-07-10/1; sorting removes any dependence on returned order.
     */
    private fun periods(list: List<RestGetVacation>) = list.map { "${it.begda}..${it.endda}/${it.subty}" }.sorted()

    /**
     * Fixes the personnel number and the last flag to false, so cases vary only by range, paid
     * flag and group; paid defaults to true and group to "1".
     */
    private fun add(list: List<RestGetVacation>, from: Int, to: Int, paid: Boolean = true, persg: String = "1") =
        plan.addTemporaryVacation(list, d(from), d(to), "00100001", persg, paid, false)

    @Test
    fun addingMergesOverlappingAndAdjacentPeriodsOnly() {
        // Every case below adds to this same base of 1–10 July, so the cases don't build on each
        // other.
        val one = add(emptyList(), 1, 10)
        // A period inside another keeps the wider one.
        assertEquals(listOf("2026-07-01..2026-07-10/1"), periods(add(one, 4, 6)))
        // Overlapping on the right widens it.
        assertEquals(listOf("2026-07-01..2026-07-14/1"), periods(add(one, 8, 14)))
        // Touching (next day) joins; one free day between keeps them apart.
        assertEquals(listOf("2026-07-01..2026-07-15/1"), periods(add(one, 11, 15)))
        assertEquals(listOf("2026-07-01..2026-07-10/1", "2026-07-12..2026-07-15/1"), periods(add(one, 12, 15)))
        // Unpaid leave takes its subtype from the employee group.
        assertEquals(listOf("2026-07-01..2026-07-03/203"), periods(add(emptyList(), 1, 3, paid = false, persg = "1")))
        // The same unpaid range with group "8" gets a different subtype than with group "1", so
        // the subtype follows the group argument.
        assertEquals(listOf("2026-07-01..2026-07-03/213"), periods(add(emptyList(), 1, 3, paid = false, persg = "8")))
    }

    @Test
    fun cuttingLeavesTheLeftAndRightPieces() {
        // Each cut below starts from this one-period list.
        val list = add(emptyList(), 1, 10)
        // single() also asserts that adding to an empty list yields exactly one period, which then
        // serves as the period being cut.
        val ref = list.single()
        // Cutting 4–6 from 1–10 keeps 1–3 and 7–10, each with the original subtype.
        assertEquals(listOf("2026-07-01..2026-07-03/1", "2026-07-07..2026-07-10/1"),
            periods(plan.removeTemporaryVacation(list, ref, d(4), d(6))))
        // A cut starting on the period's first day leaves only the right piece.
        assertEquals(listOf("2026-07-07..2026-07-10/1"), periods(plan.removeTemporaryVacation(list, ref, d(1), d(6))))
        // Cutting the full range leaves no piece.
        assertTrue(plan.removeTemporaryVacation(list, ref, d(1), d(10)).isEmpty())
    }

    @Test
    fun requiredDaysStateCountsWorkingPlannedAndCancelledDays() {
        // required 14: 5 selected + 3 planned + 0 cancelled leaves 6 to add.
        val missing = FragmentVacationPlan.setRequiredDaysUI(5, 5, 3, 0, 14, false)
        assertTrue(missing is VacationPlanRequiredDaysState.ThereAreUnplannedDays)
        assertEquals("6 рабочих дней", missing.remainingDaysCountText)
        assertFalse(missing.confirmButtonEnabled)
        // Cancelled days are to be planned again: a cancellation alone can't be sent, one made up can.
        assertFalse(FragmentVacationPlan.setRequiredDaysUI(0, 0, 0, 5, 0, false).confirmButtonEnabled)
        // Five planned days make up for the five cancelled ones, so this combination may be sent.
        assertTrue(FragmentVacationPlan.setRequiredDaysUI(0, 0, 5, 5, 0, false).confirmButtonEnabled)
        // With nothing selected, 14 required minus 3 planned leaves 11.
        assertEquals("11 рабочих дней", FragmentVacationPlan.setRequiredDaysUI(0, 0, 3, 0, 14, false).remainingDaysCountText)
        // Enough planned: sending allowed; nothing planned or cancelled: not.
        assertTrue(FragmentVacationPlan.setRequiredDaysUI(0, 0, 14, 0, 14, false).confirmButtonEnabled)
        // Unpaid leave has no required days.
        assertTrue(FragmentVacationPlan.setRequiredDaysUI(3, 3, 2, 0, 14, true).confirmButtonEnabled)
        assertFalse(FragmentVacationPlan.setRequiredDaysUI(0, 0, 0, 0, 0, false).confirmButtonEnabled)
    }

    @Test
    fun dateRangesAreInclusiveInEitherOrder() {
        // Bounds given in reverse still give an ascending sequence that includes both ends: 5 then
        // 3 yields 3, 4, 5.
        assertEquals(listOf(d(3), d(4), d(5)), datesBetween(d(5), d(3)).toList())
        assertTrue(d(3).between(d(3), d(5)) && d(5).between(d(3), d(5)))
        assertFalse(d(6).between(d(3), d(5)))
        // One bound missing: only that day.
        assertTrue(d(3).between(null, d(3)))
        assertFalse(d(4).between(d(3), null))
    }

    @Test
    fun workingDaysLeaveOutHolidaysButCountWeekends() {
        val vm = VacationReactiveViewModel()
        // The 3rd is the only day dropped from the six days 1–6, which gives 5.
        vm.holidays.value = listOf(d(3))
        vm.selectionStartDateSubject.onNext(d(1))
        vm.selectionEndDateSubject.onNext(d(6))
        // 1–6 July 2026 (Wed–Mon): the weekend counts, the holiday on the 3rd does not.
        assertEquals(5, vm.selectedWorkingDaysSpan.blockingFirst())
    }

    @Test
    fun employeeGroupsMergePastAnEmptyOneAndEveryNameGivesInitials() {
        // The proxy implements the API so that any method call returns two groups: an empty one,
        // and one holding a single employee whose lower-case name has a doubled space.
        val api = Proxy.newProxyInstance(IAPIVacation::class.java.classLoader, arrayOf(IAPIVacation::class.java)) { _, _, _ ->
            Single.just(listOf(RestGetEmployees(), RestGetEmployees().apply { group = arrayListOf(Employee("00100002", "тестов  тест", "EM", null)) }))
        } as IAPIVacation
        // The result keeps only the employee from the non-empty group.
        val employees = VacationInteractor(VacationRepository(api)).getEmployees("00100001", emptyList()).blockingGet()
        assertEquals(listOf("00100002"), employees.map { it.pernr })
        // The surname is capitalised and the first name cut to an initial; the doubled space
        // doesn't produce an extra part.
        assertEquals("Тестов Т.", employees.single().getInitials())
        // With three words the patronymic initial is appended with no trailing dot, as the
        // expected string shows.
        assertEquals("Иванов И. И", Employee("00100001", "иванов иван иванович", null, null).getInitials())
    }
}

