/*
 * Holds the views of one day cell in the vacation-plan calendar and turns taps on it into updates
 * of VacationReactiveViewModel state. A tap reads the current selection, vacation lists and mode
 * flags from the view model. It then does one of three things: hands the day's vacation to
 * approval in manager mode, rejects the tap, or works out a new start/end range. That range is
 * pushed back to the view model, together with whether the tap targets an existing vacation for
 * deletion and the apply-button text. Last, the date-selection panel's visibility is set, and the
 * calendar is scrolled if the panel covers the tapped cell.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view.calendar

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.CalendarDayLayoutBinding
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanBinding
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusInfoVac
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.between
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.doViewsOverlap
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.initialized
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.uninitialized
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.intersectsWithVacation
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.startOfTime
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class VacationPlanCalendarDayViewContainer(
    view: View,
    viewModel: VacationReactiveViewModel,
    binding: FragmentVacationPlanBinding
) : ViewContainer(view) {
    val layout: ConstraintLayout = CalendarDayLayoutBinding.bind(view).wrapper
    val start: View = CalendarDayLayoutBinding.bind(view).start
    val end: View = CalendarDayLayoutBinding.bind(view).end
    val dayText: TextView = CalendarDayLayoutBinding.bind(view).calendarDayText
    val unpaidIndicator: TextView = CalendarDayLayoutBinding.bind(view).unpaidIndicator

    /**
     * Assigned from outside after construction; a click that arrives before it is set is ignored,
     * since reading an unset lateinit property throws.
     */
    lateinit var day: CalendarDay

    init {
        // The lambda is labelled so that the many early exits below can leave it with
        // return@setcl.
        view.setOnClickListener setcl@{
            if (!::day.isInitialized) return@setcl

            // In manager mode a tap only picks one of myVacations that covers the day for
            // approval. A found vacation whose StatusInfoVac status is anything but "0" makes the
            // tap do nothing. A day with no vacation emits an empty list.
            if (viewModel.managerTool.value == true) {
                val my = viewModel.myVacations.value ?: emptyList()
                val not = viewModel.notMyVacations.value ?: emptyList()
                val vac = my.firstOrNull { day.intersectsWithVacation(it) }
                if (vac != null) {
                    val status = StatusInfoVac.getStatus(vac.sgStatus)
                    if (status != "0") {
                        return@setcl
                    }
                }
                val choise: List<RestGetVacation> =
                    if (vac != null) listOf(vac) else emptyList()
                viewModel.vacationSelectedForApprovalSubject.hasObservers()
                viewModel.vacationSelectedForApprovalSubject.onNext(choise)
                return@setcl
            }


            // Days shown from neighbouring months can't be selected, and nothing changes while the
            // confirm-plan panel is visible.
            if (day.owner != DayOwner.THIS_MONTH) {
                return@setcl
            }
            if (binding.confirmPlanLayout.isVisible) {
                return@setcl
            }


            // Missing subject values fall back to startOfTime(), which the range logic below
            // treats as no selection.
            var old_start_date = viewModel.selectionStartDateSubject.value ?: startOfTime()
            var old_end_date = viewModel.selectionEndDateSubject.value ?: startOfTime()

            val myVacations = viewModel.myVacations.value ?: emptyList()
            val tmpCreatedVacations = viewModel.temporaryVacationsToSend.value ?: emptyList()
            // A pending, not-yet-sent vacation covering the day takes priority over a saved one
            // from myVacations.
            val t = tmpCreatedVacations.firstOrNull {
                day.intersectsWithVacation(it)
            } ?: myVacations.firstOrNull {
                day.intersectsWithVacation(it)
            }

            val subty203 = listOf("203", "213")

            val subty1 = listOf("1")

            val un: Boolean = viewModel.unpaidVacation.value == true

            // Rejects taps on a vacation whose subty does not match the chosen mode. Outside
            // unpaid mode a subty of 203 or 213 blocks the tap; in unpaid mode a subty of 1 does.
            // subty is compared as text, so a null t gives "null" and passes.
            if (
                (!un && subty203.contains(t?.subty.toString())) ||
                (un && subty1.contains(t?.subty.toString()))
            ) {
                // The snackbar names the chosen type from vacationTypeDialogChoices, using index 1
                // in unpaid mode and index 0 otherwise, and shows for 1500 ms.
                val annaCompensationVacation =
                    binding.root.resources.getStringArray(R.array.vacationTypeDialogChoices)
                var annaCompensationVacationName = if (un) {
                    annaCompensationVacation[1]
                } else {
                    annaCompensationVacation[0]
                }

                Snackbar.make(
                    binding.root,
                    "Работать можно только с выбранным типом отпуска, вы выбрали тип $annaCompensationVacationName",
                    1500
                ).show()
                return@setcl
            }
            // While delete mode is on and a vacation is picked for removal, only taps on that same
            // vacation get through.
            val currentSelectionModeDelete = viewModel.selectionModeDelete.value
            if (currentSelectionModeDelete != null && viewModel.vacationToRemove.value != null) {

                if (currentSelectionModeDelete) {
                    if (t != viewModel.vacationToRemove.value) {
                        return@setcl
                    }
                }
            }
            var is_deleted = false
            val selected_date = day.date

            var start_date: LocalDate? = null
            var end_date: LocalDate? = null

            // A tap before the current start, or with nothing selected, starts a new single-day range
            if (!old_start_date.uninitialized) {

                // Worked example with a single-day selection on the 10th: tapping the 10th clears
                // it to startOfTime(), the 5th gives 5–5, and the 15th gives 10–15. With a range
                // of 10–15, tapping the 5th restarts at 5–5, and any later day such as the 12th or
                // 20th becomes the new end with start 10.
                if (old_start_date == old_end_date) {

                    if (selected_date == old_start_date) {
                        start_date = startOfTime()
                        end_date = startOfTime()
                    } else if (selected_date < old_start_date) {
                        end_date = selected_date
                        start_date = selected_date
                    } else {
                        end_date = selected_date
                        start_date = old_start_date
                    }
                } else {
                    if (selected_date < old_start_date) {
                        end_date = selected_date
                        start_date = selected_date
                    } else {

                        end_date = selected_date
                        start_date = old_start_date

                    }
                }
            } else {

                start_date = selected_date
                end_date = selected_date

            }

            // The previous range is pushed before the new one, so an observer of the selection
            // subjects that reads oldStartDate and oldEndDate sees the range being replaced.
            viewModel.oldStartDate.onNext(old_start_date)
            viewModel.oldEndDate.onNext(old_end_date)

            viewModel.selectionStartDateSubject.onNext(start_date ?: startOfTime())
            viewModel.selectionEndDateSubject.onNext(end_date ?: startOfTime())

            var cancel_vacs = viewModel.temporaryVacationsToCancel.value ?: emptyList()

            // True when the tapped day falls inside a vacation already queued for cancellation.
            val current_datewithcancelled = cancel_vacs.any {
                day.date.between(
                    it.startDate,
                    it.endDate
                )
            }
            var selectionModeDelete = viewModel.selectionModeDelete.value ?: false
            // Delete detection runs only once filteredVacations has a value; otherwise the
            // previous delete flag is kept.
            if (viewModel.filteredVacations.value != null) {

                var removed_my_vacs = viewModel.myVacations.value ?: emptyList()

                var removed_send_vacs = viewModel.temporaryVacationsToSend.value ?: emptyList()

                val day_still_in_vacs =
                    removed_my_vacs.any {
                        day.intersectsWithVacation(
                            it
                        )
                    }

                // The day counts as deleted when it lies in a saved vacation that is not queued
                // for cancellation, or else in a pending one.
                if (day_still_in_vacs && !current_datewithcancelled) {
                    is_deleted = true
                } else {

                    val day_still_in_send_vacs =
                        removed_send_vacs.any {
                            day.intersectsWithVacation(
                                it
                            )
                        }
                    if (day_still_in_send_vacs) {
                        is_deleted = true

                    }
                }

                // True when a saved vacation contains the whole new range, or whenever start or
                // end is unset. For example, 12–14 inside a saved 10–15 is true, and 12–20 is not.
                val intersects_with_normal_vacation =
                    removed_my_vacs.any {
                        val vacStartDate = LocalDate.parse(it.begda)
                        val vacEndDate = LocalDate.parse(it.endda)
                        (
                                (!start_date.initialized || !end_date.initialized) || (
                                        start_date!! >= vacStartDate && end_date!! <= vacEndDate
                                        )
                                )
                    }

                // Falls back to the same containment test on the pending list only when no saved
                // vacation matched.
                val intersects_with_removed_vacations =
                    if (!intersects_with_normal_vacation) {
                        removed_send_vacs.any {
                            val vacStartDate = LocalDate.parse(it.begda)
                            val vacEndDate = LocalDate.parse(it.endda)

                            (
                                    (!start_date.initialized || !end_date.initialized) || (
                                            start_date!! >= vacStartDate && end_date!! <= vacEndDate
                                            )
                                    )

                        }
                    } else true

                // Finds the vacation under the tapped day, checking the pending list first and
                // then the saved one.
                var selectedVacation: RestGetVacation? = null

                selectedVacation = removed_send_vacs.firstOrNull {
                    day.intersectsWithVacation(
                        it
                    )
                }

                if (selectedVacation == null) {
                    selectedVacation = removed_my_vacs.firstOrNull { vac ->
                        day.intersectsWithVacation(vac)
                    }
                }

                selectedVacation?.let {
                    val sdf = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    val start = LocalDate.parse(it.begda)
                    val end = LocalDate.parse(it.endda)

                    val startText = sdf.format(start)
                    val endText = sdf.format(end)

                }

                // Delete mode needs both conditions: the day sits on an existing vacation, and the
                // range fits inside one. vacationToRemove changes only when is_deleted is true, so
                // an earlier pick otherwise stays.
                selectionModeDelete = is_deleted && intersects_with_removed_vacations
                viewModel.selectionModeDeleteSubject.onNext(is_deleted && intersects_with_removed_vacations)
                if (is_deleted) {
                    viewModel.vacationToRemove.value = (selectedVacation)
                }
                // unpaidVacationSubject follows the selected vacation's subty: it is true for 203
                // or 213.
                selectedVacation?.let {
                    viewModel.unpaidVacationSubject.onNext(subty203.contains(it.subty.toString()))
                }

            }

            // selectionModeDelete is either the value just computed or, when filteredVacations is
            // unset, the view model's earlier flag (false if absent).
            viewModel.setApplyButtonText(start_date, end_date, selectionModeDelete)

            if (start_date.initialized && end_date.initialized) {
                var monthsBetween = end_date!!.monthValue - start_date!!.monthValue
                if (monthsBetween <= 1) {
                    start_date == end_date
                }
            }

            if (old_start_date.initialized && old_end_date.initialized) {
                var monthsBetween = old_end_date.monthValue - old_start_date.monthValue
                if (monthsBetween <= 1) {
                    old_start_date == old_end_date
                }
            }

            // Visibility handling is skipped until dateSelectionVisible holds a value; postValue
            // delivers the change asynchronously.
            if (viewModel.dateSelectionVisible.value != null) {
                if (start_date.initialized || end_date.initialized) {
                    viewModel.dateSelectionVisible.postValue(View.VISIBLE)

                    // When the tapped cell lies under the date-selection panel, the calendar
                    // scrolls up by the panel's measured height. The scroll is posted with a 300
                    // ms delay, after the visibility post above.
                    if (doViewsOverlap(view, binding.dateSelectionLayout.root)) {
                        Handler().postDelayed({
                            binding.calendarView.scrollBy(
                                0,
                                binding.dateSelectionLayout.root.measuredHeight
                            )
                        }, 300)
                    }
                } else {
                    // With no range selected, the panel stays visible while pending sends or
                    // cancellations exist and is hidden otherwise.
                    val vacToSend = viewModel.temporaryVacationsToSendSubject.value
                    val vacToCancel = viewModel.temporaryVacationsToCancelSubject.value
                    if (vacToSend != null && vacToSend.isNotEmpty()) {
                        viewModel.dateSelectionVisible.postValue(View.VISIBLE)
                    } else if (vacToCancel != null && vacToCancel.isNotEmpty()) {
                        viewModel.dateSelectionVisible.postValue(View.VISIBLE)
                    } else {
                        viewModel.dateSelectionVisible.postValue(View.GONE)
                    }
                }
            }
        }
    }
}
