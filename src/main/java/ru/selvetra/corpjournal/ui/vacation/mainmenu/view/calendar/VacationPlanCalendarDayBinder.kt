/*
 * Colours and labels each calendar day cell of the vacation plan according to the view model's
 * vacation lists, the current selection and holidays. Each bind is sent to a background stream,
 * where the cell's state is worked out as an ordered list of UI closures. That list is then sent
 * to a second stream that runs the closures on the main thread. Closures added later in a list
 * override earlier ones, so the order of the steps in bindCalendar decides the final colour and
 * label.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view.calendar

import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.cardview.widget.CardView

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.time.LocalDate

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.FragmentVacationPlanBinding
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusInfoVac
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.FragmentVacationPlan
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.between
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.isWeekend
import ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel.VacationReactiveViewModel

class VacationPlanCalendarDayBinder(
        val context: FragmentVacationPlan,
        viewModel: VacationReactiveViewModel,
        binding: FragmentVacationPlanBinding
) {


    /**
     * Holds both stream subscriptions so that destroy can end them together.
     */
    val disposable = CompositeDisposable()

    /**
     * Carries the UI closure list built for one day. The main-thread subscriber runs every closure
     * in list order.
     */
    val observable: BehaviorSubject<List<() -> Unit>> = BehaviorSubject.create<List<() -> Unit>>()
    /**
     * Carries one bind job per day. observeOn delivers items one at a time, so day calculations
     * run one after another, not in parallel.
     */
    val work: BehaviorSubject<() -> Unit> = BehaviorSubject.create<() -> Unit>()

    init {
        // UI updates are applied on the main thread
        disposable.add(
                observable.observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { it.map { it() } }
                        .doOnError { Log.e("day_binder", it.localizedMessage) }
                        .subscribe()
        )

        // Day calculations run in the background
        disposable.add(
                work.observeOn(Schedulers.computation())
                        .doOnNext {
                            // The exception is caught inside doOnNext so that it never reaches the
                            // stream. An uncaught exception would terminate the subscription, and
                            // every later bind would be dropped.
                            try {
                                it()
                            } catch (e: Exception) {
                                Log.e("day_binder", e.toString())
                            }
                        }
                        .doOnError { Log.e("day_binder", it.localizedMessage) }
                        .subscribe()
        )
    }

    /**
     * Disposes both subscriptions. After this, values pushed to the subjects reach no subscriber,
     * so binds no longer change any cell.
     */
    fun destroy() {
        disposable.dispose()
    }

    /**
     * Cell binder for the calendar library. create wraps each day cell view in a container, and
     * bind only queues work, so the vacation lookups happen off the main thread.
     */
    val binder: DayBinder<VacationPlanCalendarDayViewContainer> = object : DayBinder<VacationPlanCalendarDayViewContainer> {

        override fun create(view: View) = VacationPlanCalendarDayViewContainer(view, viewModel, binding)

        // Runs on the computation thread. It reads the view model's current values and queues
        // closures, touching no views directly, then pushes the closure list to the main-thread
        // stream.
        fun bindCalendar(container: VacationPlanCalendarDayViewContainer, day: CalendarDay) {

            // Logs whether this runs on the main looper's thread. When it is reached through bind,
            // it runs on a computation thread.
            Log.e("day_binder", Looper.getMainLooper().isCurrentThread.toString())
            container.day = day
            val cardView = container.view as CardView
            // Closures run in the order they are added, so a later closure overrides an earlier
            // one for the same property.
            val func = mutableListOf<() -> Unit>()

            val my = (viewModel.myVacations.value ?: emptyList())


            val notMy = (viewModel.notMyVacations.value ?: emptyList())


            val temp = (viewModel.temporaryVacationsToSend.value ?: emptyList())

            val toDel = (viewModel.temporaryVacationsToCancel.value ?: emptyList())

            my.firstOrNull { it.startDate == day.date }

            my.firstOrNull { it.endDate == day.date }

            // Compares against startDate/endDate directly, while the other lookups parse the
            // begda/endda strings.
            val isMarkedForDelete = toDel.any { deletion ->
                day.date.between(deletion!!.startDate, deletion!!.endDate)
            }

            // LocalDate.parse expects ISO dates such as 2024-05-14. An unparsable date throws
            // inside the work stream; the error is logged and that day's bind is skipped.
            val tmp = temp.firstOrNull { day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda)) }

            // The first of the user's own vacations that covers this day, used for the unpaid
            // label.
            val dayFrom = my.firstOrNull { day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda)) }

            if (dayFrom != null) {
                func.add {
                    container.unpaidIndicator.visibility = VISIBLE
                }
                // For example, subty 203 on a day not marked for cancellation gives a visible "0
                // ₽". Any other case queues VISIBLE and then INVISIBLE, so the indicator ends up
                // hidden.
                if (listOf("203", "213").contains(dayFrom!!.subty.toString()) && !isMarkedForDelete) {
                    func.add {
                        container.unpaidIndicator.text = "0 ₽"
                    }
                } else {
                    func.add {
                        container.unpaidIndicator.visibility = INVISIBLE
                    }
                }
            } else {
                func.add {
                    container.unpaidIndicator.visibility = INVISIBLE
                }
            }

            val selectionStartDateValue = viewModel.selectionStartDateSubject.value
            val selectionEndDateValue = viewModel.selectionEndDateSubject.value
            // Days outside the current selection are coloured from stored and pending vacations.
            // Days inside it go to the selection branch below.
            if (!day.date.between(selectionStartDateValue, selectionEndDateValue)) {

                var isAnother: Boolean?


                if (tmp != null) {

                    func.add {
                        container.unpaidIndicator.visibility = VISIBLE
                    }
                    if (listOf("203", "213").contains(tmp!!.subty.toString())) {
                        func.add {
                            container.unpaidIndicator.text = "0 ₽"
                        }
                    } else {
                        func.add {
                            container.unpaidIndicator.text = ""
                        }
                    }

                    // If another employee's vacation also covers a pending day, the day is shown
                    // as bookmarked instead of planned.
                    isAnother = notMy.any {
                        day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda))
                    }
                    if (isAnother) {
                        func.add {
                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.bookmarked))
                        }
                    } else {
                        func.add {
                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.calendar_planned))
                        }
                    }


                } else {

                    // When filteredVacations is null, no background closure is queued, and the
                    // card keeps its previous background.
                    val employeesList = viewModel.filteredVacations.value
                    if (employeesList != null) {

                        val count = employeesList.count {
                            day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda))
                        }

                        // Overlap with other employees is checked only when one of the user's own
                        // vacations covers the day, so isAnother stays false otherwise.
                        val actif = my.any {
                            day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda))
                        }

                        val isAnother = if (actif) notMy.any {
                            day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda))
                        } else false

                        if (isAnother) {
                            if (isMarkedForDelete) {
                                func.add {
                                    cardView.setCardBackgroundColor(context.resources.getColor(R.color.holiday_anothers))
                                }
                            } else {
                                func.add {
                                    cardView.setCardBackgroundColor(context.resources.getColor(R.color.bookmarked))
                                }
                            }
                        } else if (count >= 1) {
                            employeesList?.forEach {
                                val begin = LocalDate.parse(it!!.begda)
                                val end = LocalDate.parse(it!!.endda)
                                val between = day.date.between(begin, end)
                                if (between && day.owner == DayOwner.THIS_MONTH) {
                                    // The user's own entry uses its status colour, or transparent
                                    // when a cancellation covers the day. Other employees' entries
                                    // use holiday_anothers.
                                    if (it!!.pernr == viewModel.pernMe) {

                                        if (!isMarkedForDelete) {
                                            func.add {
                                                cardView.setCardBackgroundColor(context.resources.getColor(StatusInfoVac.getColorForStatus(it!!.sgStatus)))
                                            }
                                        } else {
                                            func.add {
                                                cardView.setCardBackgroundColor(context.resources.getColor(R.color.transparent))
                                            }
                                        }
                                    } else {
                                        func.add {
                                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.holiday_anothers))
                                        }
                                    }
                                }
                            }
                        } else {

                            func.add {
                                cardView.setCardBackgroundColor(context.resources.getColor(R.color.transparent))
                            }
                        }
                    }

                }
            } else {
                // unpaidVacation has three states. null hides the indicator, true shows "0 ₽", and
                // false shows and then hides it, so the indicator ends up hidden.
                if (viewModel.unpaidVacation.value != null) {
                    func.add {
                        container.unpaidIndicator.visibility = VISIBLE
                    }
                    if (viewModel.unpaidVacation.value == true) {
                        func.add {
                            container.unpaidIndicator.text = "0 ₽"
                        }
                    } else {
                        func.add {
                            container.unpaidIndicator.visibility = INVISIBLE
                        }
                    }
                } else {
                    func.add {
                        container.unpaidIndicator.visibility = INVISIBLE
                    }
                }

                if (viewModel.filteredVacations.value != null) {

                    // Inside the selection, overlap with any other employee's vacation marks the
                    // day as bookmarked.
                    val anotherSelection = notMy.any { day.date.between(LocalDate.parse(it!!.begda), LocalDate.parse(it!!.endda)) }

                    if (anotherSelection) {
                        func.add {
                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.bookmarked))
                        }
                    } else {
                        func.add {
                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.calendar_planned))
                        }
                    }

                    // Queued after the overlap colour, so delete-selection mode overrides it with
                    // calendar_remove.
                    if (viewModel.selectionModeDeleteSubject.value == true) {
                        func.add {
                            cardView.setCardBackgroundColor(context.resources.getColor(R.color.calendar_remove))
                        }
                    }
                }
            }

            // The day number is set for every day, whichever branch ran above.
            func.add {
                container.dayText.text = day.date.dayOfMonth.toString()
            }

            if (day.owner == DayOwner.THIS_MONTH) {
                func.add { cardView.visibility = VISIBLE }
                // Weekdays of this month that are not in the holiday list get black text. Weekends
                // and holidays get red text.
                if (!day.date.isWeekend && day.date !in (viewModel.holidays.value ?: emptyList<LocalDate>())) {
                    func.add {
                        container.dayText.setTextColor(Color.BLACK)
                    }
                } else {
                    func.add {
                        container.dayText.setTextColor(context.resources.getColor(R.color.red_color))
                    }
                }
            } else {
                // Days belonging to adjacent months are hidden, and their text is greyed.
                func.add {
                    cardView.visibility = INVISIBLE
                    container.dayText.setTextColor(Color.GRAY)
                }
            }

            // Hands the complete list to the main-thread subscriber in one item, so one day's
            // closures are applied together.
            observable.onNext(func)
        }

        override fun bind(container: VacationPlanCalendarDayViewContainer, day: CalendarDay) {
            // Only queues the calculation. The cell changes later, once the closure list reaches
            // the main thread.
            work.onNext { bindCalendar(container, day) }
        }
    }
}
