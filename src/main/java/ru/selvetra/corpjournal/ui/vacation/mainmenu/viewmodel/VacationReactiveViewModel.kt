/*
 * Holds the state of the vacation planning screen: loaded vacations, employees, approvers and day
 * limits, plus the current date selection and pending add or remove edits. Most state lives in
 * BehaviorSubjects, and derived values are built with combineLatest and map, then exposed to the
 * UI as LiveData through toLiveData. init sets the user ids and subscribes vacationData, which
 * loads everything in a fixed sequence and fills the subjects, so derived streams recompute as
 * each part arrives. postVacations turns a period into add and remove items and sends them through
 * the repository. datesBetween feeds the calendar refresh sets and working-day counts.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import android.os.Build

import androidx.annotation.RequiresApi

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.SortedSet
import java.util.stream.Collectors
import java.util.stream.Stream

import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf
import kotlin.math.abs
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.toLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.bindables.BindingViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import java.util.Locale
import java.util.function.UnaryOperator
import javax.inject.Inject
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItemVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestPostVacations
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusTypeVac
import ru.selvetra.corpjournal.ui.vacation.mainmenu.enum_.VacationAction
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanRequiredDaysState
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.VacationPlanState
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.between
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.initialized
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.startOfTime
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.toLocalDate

/**
 * Returns every date from the earlier to the later of the two dates, both included.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun datesBetween(start: LocalDate, end: LocalDate): SortedSet<LocalDate> {
    val min: LocalDate = minOf(start, end)
    val max: LocalDate = maxOf(start, end)
    // Inclusive day count: for the 1st to the 3rd, until gives 2, so the set holds 3 dates.
    // Because min is never after max, the value is at least 1.
    val between = abs(min.until(max, ChronoUnit.DAYS) + 1)
    // first equals min. Iteration starts there, limit stops it at max, and the list becomes a
    // SortedSet ordered by date.
    val first = if (end <= start) end else start
    return Stream.iterate(first) { date -> date.plusDays(1) }
        .limit(between).collect(Collectors.toList()).toSortedSet()
}

class VacationReactiveViewModel : BindingViewModel() {

    val compositeDisposable = CompositeDisposable()

    //inject
    @Inject
    lateinit var ganttRepository: GanttRepository
    @Inject
    lateinit var vacationInteractor: VacationInteractor
    @Inject
    lateinit var publisherService: IPublisherService

    //region utils: ui text
    var applyButtonText = MutableLiveData("Добавить период")

    /**
     * The getter ignores the stored value and recomputes on every read. While pernMe equals
     * pernMeActual it returns the fixed title. Otherwise it returns the initials of the employee
     * whose pernr is pernMe, falling back to the fixed title when that employee is not in
     * employeesSubject.
     */
    @get:Bindable
    var titleText: String = "Мой отпуск"
        get() {
            var title = "Мой отпуск"
            if (pernMe != pernMeActual) {
                title = employeesSubject.value?.find { it.pernr == pernMe }?.getInitials() ?: title
            }
            return title
        }

    val dateText: String
        @Bindable
        get() {
            var endDate = ""
            try {
                // endmn is parsed as an ISO yyyy-MM-dd date and shown as dd.MM.yyyy after a
                // prefix. While endmn is empty or malformed the parse throws and the text stays
                // empty.
                endDate = "на " + LocalDate.parse(endmn)
                    .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            } catch (e: Throwable) {

            }
            return endDate
        }

    //endregion

    //region utils: ui-local values
    var dateSelectionVisible = MutableLiveData(View.GONE)
    //endregion

    //managerTool
    var managerToolSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var managerTool: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false; vacationData posts the real value from the loaded employee list.
     */
    var canBeManager: MutableLiveData<Boolean> = MutableLiveData(false)

    //managerToolVisibility
    var managerToolVisibility: LiveData<LiveData<Int>> = Transformations.map(canBeManager) { b ->
        liveData {
            // Each canBeManager value yields a new inner LiveData that emits VISIBLE or INVISIBLE.
            // Observers of managerToolVisibility therefore receive a LiveData<Int> and must
            // observe that inner one to read the visibility.
            if (b) emit(View.VISIBLE) else emit(View.INVISIBLE)
        } as LiveData<Int>
    }

    //region vacation days information
    val requiredDaysState = MutableLiveData<VacationPlanRequiredDaysState>()
    /**
     * The day-count subjects start at 15 here, 5 for planned, 10 for remaining at year end and 0
     * for remaining today. vacationData replaces them with loaded limits, and until then the
     * totals below are computed from these starting values.
     */
    val requiredDaysTodaySubject = BehaviorSubject.createDefault(15)
    val requiredDaysToday = MutableLiveData<Int>()

    //available days
    val plannedDaysTodaySubject = BehaviorSubject.createDefault(5)
    val plannedDaysToday = plannedDaysTodaySubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val remainingDaysEndOfYearSubject = BehaviorSubject.createDefault(10)
    val remainingDaysEndOfYear = remainingDaysEndOfYearSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val remainingDaysTodaySubject = BehaviorSubject.createDefault(0)
    val remainingDaysToday = remainingDaysTodaySubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Sum of remaining-at-year-end and planned days, recomputed whenever either subject emits;
     * with the starting values it is 10 + 5 = 15.
     */
    val totalDaysObservable: Observable<Int> = Observable.combineLatest(
        remainingDaysEndOfYearSubject,
        plannedDaysTodaySubject
    ) { remainingDays, plannedDays ->
        remainingDays + plannedDays
    }

    val totalDays = totalDaysObservable.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    //endregion

    //region vacations list
    val vacationsSubject = BehaviorSubject.createDefault(emptyList<RestGetVacation>())
    /**
     * v is the same subject as vacationsSubject under a second name, and the streams below
     * subscribe through it.
     */
    val v: BehaviorSubject<List<RestGetVacation>> = vacationsSubject
    val vacations: MutableLiveData<List<RestGetVacation>> = MutableLiveData()
    //endregion

    //filteredVacations
    val employeesSubject = BehaviorSubject.createDefault<List<Employee>>(emptyList())
    val employees: MutableLiveData<List<Employee>> = MutableLiveData()
    val filterEmployees = MutableLiveData(false)

    val filterEmployeesSubject = BehaviorSubject.createDefault(false)
    /**
     * Recomputes on any emission of the four sources. With the filter off, only vacations whose
     * pernr equals pernMe pass. With it on, only vacations of employees marked included pass, so
     * one's own vacations drop out unless one's own employee entry is included. pernMe is read
     * when a source emits, so changing pernMe alone does not re-filter. The manager flag only
     * triggers recomputation, and distinctUntilChanged suppresses equal lists.
     */
    val filteredVacationsSubject: Observable<List<RestGetVacation>> = Observable.combineLatest(
        v.subscribeOn(Schedulers.computation()),
        employeesSubject.subscribeOn(Schedulers.computation()),
        filterEmployeesSubject.subscribeOn(Schedulers.computation()),
        managerToolSubject.subscribeOn(Schedulers.computation())
    ) { vacations, employees, filterSelected, manager ->
        val filteredVacations: List<RestGetVacation> = if (!filterSelected) {
            vacations.filter { it.pernr == pernMe }
        } else {
            vacations.filter { vacation ->
                employees.filter { employee -> employee.included }.any { employee ->
                    employee.pernr == vacation.pernr
                }
            }
        }
        return@combineLatest filteredVacations
    }.distinctUntilChanged()

    val filteredVacations: MutableLiveData<List<RestGetVacation>> = MutableLiveData()
    //filteredVacations

    //myVacations и notmyvacations
    val myVacationsObservable: Observable<List<RestGetVacation>> =
        filteredVacationsSubject.map { vacations ->
            vacations.filter { it.pernr == pernMe }
        }
    /**
     * myVacations and notMyVacations split the filtered list by pernMe. While the filter is off,
     * the filtered list holds only pernMe's vacations, so notMyVacations is then empty.
     */
    val myVacations: LiveData<List<RestGetVacation>> =
        myVacationsObservable.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val notMyVacationsObservable: Observable<List<RestGetVacation>> =
        filteredVacationsSubject.map { vacations -> vacations.filter { it.pernr != pernMe } }
    val notMyVacations: LiveData<List<RestGetVacation>> =
        notMyVacationsObservable.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    //employeesWithPendingApprovals
    val employeesWithPendingApprovalsSubject: Observable<List<Employee>> =
        Observable.combineLatest(
            v.subscribeOn(Schedulers.computation()),
            employeesSubject.subscribeOn(Schedulers.computation())
        ) { vacations, employees ->
            employees.filter { employee ->
                vacations.any { vacation ->
                    vacation.sgStatus == "0".toInt() &&
                            vacation.pernr == employee.pernr &&
                            vacation.pernrApprove == pernMeActual &&
                            vacation.pernr != pernMeActual
                }
            }
        }

    val employeesWithPendingApprovals = MutableLiveData<List<Employee>>()

    /**
     * Visible when employeesWithPendingApprovalsSubject is non-empty. That list holds each
     * employee other than pernMeActual who has at least one vacation with sgStatus 0 and
     * pernrApprove equal to pernMeActual, and it recomputes on new vacations or employees.
     */
    val approveNotificationVisibilityObservable: Observable<Int> =
        employeesWithPendingApprovalsSubject.map { employeesList ->
            if (employeesList.isEmpty())
                View.INVISIBLE
            else
                View.VISIBLE
        }
    val approveNotificationVisibility: MutableLiveData<Int> = MutableLiveData()

    //approvers
    var listApproversSubject: BehaviorSubject<List<RestGetApprovers>> =
        BehaviorSubject.createDefault(emptyList())
    var listApprovers: MutableLiveData<List<RestGetApprovers>> = MutableLiveData()

    /**
     * Starts as Initial; vacationData moves it to Loading, then to SuccessNoValue or Error.
     */
    var loadingState: MutableLiveData<Resource<RestGetVacation>> =
        MutableLiveData(Resource.Initial())
    val holidays: MutableLiveData<List<LocalDate>> = MutableLiveData()

    /**
     * Set in init to the signed-in user's padded id, as is pernMe. titleText shows another
     * person's initials only while the two differ.
     */
    var pernMeActual: String = ""

    /**
     * Recomputed on every vacations emission, reading pernMe at that moment.
     */
    val myFirstVacationTextMenu: LiveData<String> = v
        .toFlowable(BackpressureStrategy.LATEST)
        .map { vacationList ->
            val begdaComparator =
                Comparator<RestGetVacation> { o1, o2 -> compareValues(o1.begda, o2.begda) }

            // First choice is pernMe's earliest vacation with status 1 that starts today or later.
            // Sorting on the begda strings is chronological because they are fixed-width
            // yyyy-MM-dd dates, as LocalDate.parse requires.
            val filteredVacation = vacationList
                .filter { it.pernr == pernMe && it.sgStatus == "1".toInt() && LocalDate.parse(it.begda) >= LocalDate.now() }
                .sortedWith(begdaComparator)
                .firstOrNull()
            // Fallback is pernMe's earliest status-0 vacation, whatever its date; when neither
            // exists, the fixed not-planned text is shown.
            val waitingVacation = vacationList
                .filter { it.pernr == pernMe && it.sgStatus == "0".toInt() }
                .sortedWith(begdaComparator)
                .firstOrNull()
            return@map when {
                filteredVacation != null -> "начало " + DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    .format(LocalDate.parse(filteredVacation.begda))
                waitingVacation != null -> "ожидает подтверждения " + DateTimeFormatter.ofPattern("dd.MM.yyyy")
                    .format(LocalDate.parse(waitingVacation.begda))
                else -> "не запланирован"
            }
        }.toLiveData()

    /**
     * Pending edits not yet sent: periods to add and periods to cancel. Their day counts feed
     * vacationPlanStateObservable and tempDaysString, and their days feed the calendar refresh
     * set.
     */
    val temporaryVacationsToSendSubject = BehaviorSubject.createDefault(emptyList<RestGetVacation>())
    val temporaryVacationsToSend = temporaryVacationsToSendSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val temporaryVacationsToCancelSubject = BehaviorSubject.createDefault(emptyList<RestGetVacation>())
    val temporaryVacationsToCancel: MutableLiveData<List<RestGetVacation>> = MutableLiveData()

    val selectionModeDeleteSubject = BehaviorSubject.createDefault(false)
    val selectionModeDelete = MutableLiveData<Boolean>()

    val unpaidVacationSubject = BehaviorSubject.createDefault(false)
    val unpaidVacation = MutableLiveData<Boolean>()

    /**
     * Selection dates start at startOfTime() and count as chosen only while initialized is true,
     * which every stream below checks before using them.
     */
    val selectionStartDateSubject: BehaviorSubject<LocalDate> = BehaviorSubject.createDefault(startOfTime())
    val selectionStartDate = MutableLiveData<LocalDate>()

    val selectionEndDateSubject: BehaviorSubject<LocalDate> = BehaviorSubject.createDefault(
        startOfTime())
    var selectionEndDate = MutableLiveData<LocalDate>()

    val selectionDatesValidSubject: Observable<Boolean> = Observable.combineLatest(
        selectionStartDateSubject.subscribeOn(Schedulers.computation()),
        selectionEndDateSubject.subscribeOn(Schedulers.computation())
    ) { startDate, endDate ->
        startDate.initialized && endDate.initialized
    }
    val selectionDatesValid = selectionDatesValidSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val vacationToRemove = MutableLiveData<RestGetVacation>()

    val vacationSelectedForApprovalSubject =
        BehaviorSubject.createDefault<List<RestGetVacation>>(listOf())
    val vacationSelectedForApproval = MutableLiveData<RestGetVacation>()

    /**
     * Empty while nothing is selected for approval; otherwise only the first selected vacation's
     * formatted start and end are shown.
     */
    val vacationApprovalDateText = vacationSelectedForApprovalSubject.map {
        if (it.isEmpty())
            ""
        else
            "Период с ${it[0]?.startDateFormatted} по ${it[0]?.endDateFormatted}"
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * subty 1 selects the first label and any other value the second.
     */
    val vacationApprovalTypeText = vacationSelectedForApprovalSubject.map {
        if (it.isEmpty())
            ""
        else
            if (it[0]?.subty == 1)
                "Ежегодный отпуск"
            else
                "Отпуск без сохранения з/п"
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()


    /**
     * For the first vacation selected for approval, collects the fio of each employee whose
     * vacation in notMyVacations overlaps it, as decided by overlaps. toSet drops repeated names,
     * keeping first-seen order, and a pernr missing from employeesSubject contributes an empty
     * name. Nothing selected gives an empty list.
     */
    val approvalFIOs = Observable.combineLatest(
        vacationSelectedForApprovalSubject.subscribeOn(Schedulers.computation()),
        notMyVacationsObservable.subscribeOn(Schedulers.computation())
    ) { vacationToApproveList, notMyVacationsList ->
        vacationToApproveList.firstOrNull()?.let { selectedVacation ->
            notMyVacationsList.filter { vacation ->
                vacation.overlaps(selectedVacation)
            }
                .map { employee ->
                    employeesSubject.value?.firstOrNull { it.pernr == employee.pernr }?.fio ?: ""
                }
                .toSet()
                .toList()
        }
            ?: listOf()
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val approvalCardVisibilityObservable: Observable<Int> = vacationSelectedForApprovalSubject.map {
        if (it.isEmpty()) View.GONE else View.VISIBLE
    }

    val approvalCardVisibility: LiveData<Int> =
        approvalCardVisibilityObservable.toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

    /**
     * Inclusive length of the selection: the 3rd to the 7th gives 4 + 1 = 5. The value is 0 until
     * both ends are set.
     */
    val selectedDaySpanObservable =
        Observable.combineLatest(
            selectionStartDateSubject.subscribeOn(Schedulers.computation()),
            selectionEndDateSubject.subscribeOn(Schedulers.computation())
        ) { startDate, endDate ->
            if (startDate.initialized && endDate.initialized)
                DAYS.between(startDate, endDate) + 1
            else
                0L
        }

    /**
     * Counts selected days that are not holidays; a 7-day range containing 2 holidays gives 5.
     * holidays is read at compute time rather than combined as a source, so loading holidays later
     * does not trigger a recount.
     */
    val selectedWorkingDaysSpan = Observable.combineLatest(
        selectionStartDateSubject.subscribeOn(Schedulers.computation()),
        selectionEndDateSubject.subscribeOn(Schedulers.computation())
    ) { startDate, endDate ->
        when {
            startDate.initialized && endDate.initialized -> {
                val allDaysBetweenWithHolidays = datesBetween(startDate, endDate)
                // contains on a missing holidays value yields null, which is not false, so no day
                // is counted before holidays is loaded.
                allDaysBetweenWithHolidays.count { holidays.value?.contains(it) == false }
            }
            // Neither end set gives 0. With only one end set, that single day counts as 1 unless
            // it is a holiday or holidays is not loaded.
            !(startDate.initialized) && !(endDate.initialized) -> 0
            else ->
                if (holidays.value?.contains(
                        if (startDate.initialized) startDate
                        else endDate
                    ) == false
                ) 1
                else 0
        }
    }

    val selectedWorkingDays =
        selectedWorkingDaysSpan.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    val selectedDaySpan = MutableLiveData<Long>()

    val locale = Locale("ru", "RU")

    /**
     * Sum of inclusive lengths of the pending periods, parsed from begda and endda: periods of 3
     * and 1 days give 4, and an empty list gives 0.
     */
    val temporaryPlannedDaysObservable = temporaryVacationsToSendSubject.map { vacations ->
        var count = 0

        vacations.forEach {
            count +=
                (DAYS.between(LocalDate.parse(it.begda), LocalDate.parse(it.endda))).toInt() + 1
        }
        return@map count
    }

    val temporaryPlannedDays = MutableLiveData<Int>()

    val temporaryCancelledDaysObservable = temporaryVacationsToCancelSubject.map { vacations ->
        var count = 0

        vacations.forEach {
            count +=
                (DAYS.between(LocalDate.parse(it.begda), LocalDate.parse(it.endda))).toInt() + 1
        }
        return@map count
    }

    val temporaryCancelledDays = MutableLiveData<Int>()

    /**
     * Same sum, but taken from the startDate and endDate properties instead of parsing the
     * strings.
     */
    val temporaryPlannedDaysOfAnyTypeObservable = temporaryVacationsToSendSubject.map { plan ->
        var count = 0
        plan.forEach {
            count += DAYS.between(it.startDate, it.endDate).toInt() + 1
        }
        return@map count
    }

    val temporaryPlannedDaysOfAnyType = MutableLiveData<Int>()

    var temporaryCancelledDaysAnyTypeObservable = temporaryVacationsToCancelSubject.map { cancel ->
        var count = 0
        cancel.forEach {
            count += DAYS.between(it.startDate, it.endDate).toInt() + 1
        }
        return@map count
    }
    var temporaryCancelledDaysAnyType = MutableLiveData<Int>()

    /**
     * Emits once all eight sources have a value, which happens soon after subscription since each
     * traces back to a BehaviorSubject. The constructor takes planned, planned-of-any-type,
     * cancelled, cancelled-of-any-type in that order, which differs from the source order, so keep
     * both lists aligned when adding inputs.
     */
    var vacationPlanStateObservable: Observable<VacationPlanState> =
        Observable.combineLatest(
            temporaryPlannedDaysObservable.subscribeOn(Schedulers.computation()),
            temporaryCancelledDaysObservable.subscribeOn(Schedulers.computation()),
            temporaryPlannedDaysOfAnyTypeObservable.subscribeOn(Schedulers.computation()),
            temporaryCancelledDaysAnyTypeObservable.subscribeOn(Schedulers.computation()),
            selectedWorkingDaysSpan.subscribeOn(Schedulers.computation()),
            unpaidVacationSubject.subscribeOn(Schedulers.computation()),
            requiredDaysTodaySubject.subscribeOn(Schedulers.computation()),
            selectionModeDeleteSubject.subscribeOn(Schedulers.computation())
        ) { temporaryPlannedDays, temporaryCancelledDays, temporaryPlannedDaysOfAnyType, temporaryCancelledDaysOfAnyType,
            selectedWorkingDays, unpaidVacation, requiredDays, selectionModeDelete ->
            VacationPlanState(
                temporaryPlannedDays,
                temporaryPlannedDaysOfAnyType,
                temporaryCancelledDays,
                temporaryCancelledDaysOfAnyType,
                selectedWorkingDays,
                unpaidVacation,
                requiredDays,
                selectionModeDelete
            )
        }

    //selectionStartDate и selectionEndDate
    val oldStartDate = BehaviorSubject.createDefault(startOfTime())
    /**
     * Values pushed into oldStartDate and oldEndDate are added to the refresh set alongside the
     * current selection.
     */
    val oldEndDate = BehaviorSubject.createDefault(startOfTime())

    /**
     * startWith gives every source an item at once, so combineLatest emits from the first
     * subscription; the old dates pass only when initialized. Each emission builds a fresh set of
     * dates to redraw. Changes to the unpaid flag or the filter re-emit the set even though they
     * add no dates.
     */
    var triggerCalendarRefreshObservable: Observable<SortedSet<LocalDate>> =
        Observable.combineLatest(
            oldStartDate.subscribeOn(Schedulers.computation()).filter { it.initialized }
                .startWith(startOfTime()),
            oldEndDate.subscribeOn(Schedulers.computation()).filter { it.initialized }
                .startWith(startOfTime()),
            selectionStartDateSubject.subscribeOn(Schedulers.computation()).startWith(startOfTime()),
            selectionEndDateSubject.subscribeOn(Schedulers.computation()).startWith(startOfTime()),
            unpaidVacationSubject.subscribeOn(Schedulers.computation()).startWith(false),
            temporaryVacationsToSendSubject.subscribeOn(Schedulers.computation())
                .startWith(emptyList<RestGetVacation>()),
            temporaryVacationsToCancelSubject.subscribeOn(Schedulers.computation())
                .startWith(emptyList<RestGetVacation>()),
            filterEmployeesSubject.subscribeOn(Schedulers.computation()).startWith(false))
        { oldStart, oldEnd, start, end, unPaid, toSend, toCancel, filterSelected ->
            val datesForRefresh: SortedSet<LocalDate> = sortedSetOf()

            // Adds the old range when both ends are set, or only the old start when just that is
            // set; an old end alone adds nothing. The current selection follows the same rule.
            if (oldStart.initialized && oldEnd.initialized)
                datesForRefresh.addAll(datesBetween(oldStart, oldEnd))
            else if (oldStart.initialized)
                datesForRefresh.add(oldStart)

            if (start.initialized && end.initialized)
                datesForRefresh.addAll(datesBetween(start, end))
            else if (start.initialized)
                datesForRefresh.add(start)


            (toSend + toCancel).toSet().forEach {
                // Adds every day of each pending add or cancel period: a startDate on the 10th and
                // endDate on the 12th limits the stream to the 10th, 11th and 12th. toSet drops a
                // vacation that appears in both lists.
                val datesBetweenVacation = Stream.iterate(
                    it.startDate,
                    UnaryOperator { d -> d.plusDays(1) })
                    .limit(DAYS.between(it.startDate, it.endDate) + 1)
                    .collect(Collectors.toList())
                    .toSortedSet()

                datesForRefresh.addAll(datesBetweenVacation)
            }

            return@combineLatest datesForRefresh
        }

    /**
     * On each filter value, including the initial one, emits every date from begmn to endmn. It
     * emits an empty set when either gives null through toLocalDate.
     */
    val filterChangedObservable =
        filterEmployeesSubject
            .map {
                val start = begmn.toLocalDate()
                val end = if (start != null) endmn.toLocalDate() else null
                if (start != null && end != null)
                    datesBetween(start, end)
                else
                    sortedSetOf<LocalDate>()
            }

    /**
     * Union of the selection-driven dates and the filter range; the filter stream emits at once
     * from its BehaviorSubject, so the union is ready as soon as the trigger emits.
     */
    val calendarRefreshObservable: Observable<Set<LocalDate>> =
        Observable.combineLatest(
            triggerCalendarRefreshObservable,
            filterChangedObservable
        ) { selectionDates, filterDates ->
            selectionDates + filterDates!!
        }

    var vacationPlanState = MutableLiveData<VacationPlanState>()

    val tempDaysString: LiveData<String> = Observable.combineLatest(
        temporaryPlannedDaysObservable.subscribeOn(Schedulers.computation()),
        temporaryCancelledDaysObservable.subscribeOn(Schedulers.computation())
    ) { plannedDays, cancelledDays ->
        "Всего: $plannedDays дней добавлено, $cancelledDays дней удалено"
    }.toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * begmn and endmn are copied from the initial data in vacationData. Until then they are empty,
     * so dateText is empty and filterChangedObservable gives an empty set.
     */
    var begmn = ""

    @get:Bindable
    var endmn: String = ""
        set(value) {
            // Setting endmn also notifies dateText, because dateText is derived from endmn and has
            // no setter of its own.
            field = value
            notifyPropertyChanged(BR.endmn)
            notifyPropertyChanged(BR.dateText)
        }

    /**
     * persg is loaded last in vacationData; postVacations uses it in add mode to build the unpaid
     * subty.
     */
    var persg = ""
    var pernMe = ""
    var selectedApprover: RestGetApprovers? = null
    var dontScrollToCurrentPeriod = false
    var dontRefresh = false


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * A getter, so each access builds a new Single and every subscription reruns the whole load.
     * The steps run in a fixed order because later calls need earlier results: dates and holidays,
     * limits, employees, vacations for those employees' pernrs, approvers, calculated limits and
     * persg. Each observeOn(mainThread) step pushes results into subjects, and each observeOn(io)
     * step makes the next interactor call. pernMeActual must already be set, as init does.
     */
    val vacationData: Single<Unit> get() = vacationInteractor.getInitialData()
        .doOnError { loadingState.postValue(Resource.Error(message = it.localizedMessage)) }
        .doOnSubscribe {
            loadingState.postValue(Resource.Loading())
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
        }
        .flatMap { initialData ->
            if (initialData.endmn.isNotEmpty() && initialData.begmn.isNotEmpty()) {
                // begmn and endmn are stored both here and in UtilVacationData, which
                // postVacations reads when sending.
                begmn = initialData.begmn
                endmn = initialData.endmn
                holidays.postValue(initialData.holidays.map { LocalDate.parse(it.datum) })
                UtilVacationData.begmn = initialData.begmn
                UtilVacationData.endmn = initialData.endmn
                UtilVacationData.curDate = initialData.curDate
                UtilVacationData.holidays = initialData.holidays
                vacationInteractor.getLimit(pernMeActual)
            } else {
                // Missing begmn or endmn ends the chain in error, reported to loadingState below.
                throw RuntimeException("Не удалось получить данные")
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { limit ->
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            // Limits go straight into the day-count subjects, replacing their starting values and
            // recomputing totalDays and vacationPlanStateObservable.
            plannedDaysTodaySubject.onNext(limit.planned)
            remainingDaysEndOfYearSubject.onNext(limit.quota)
            requiredDaysTodaySubject.onNext(limit.required)
        }
        .observeOn(Schedulers.io())
        .flatMap {
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            vacationInteractor.getEmployees(pernMeActual, listOf())
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { employeeList ->
            canBeManager.postValue(employeeList.any { it.fManager == "X" && it.role == "ME" })
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            // The employee list is pushed before its pernrs are passed on. canBeManager above
            // becomes true only when some employee has fManager "X" and role "ME".
            employeesSubject.onNext(employeeList)
            employeeList.map { it.pernr }
        }
        .observeOn(Schedulers.io())
        .flatMap { pernrs ->
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            // Vacations are requested for exactly the pernrs of the loaded employees.
            vacationInteractor.getVacations(pernMeActual, pernrs)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { vacationList ->
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            vacationsSubject.onNext(vacationList)
        }
        .observeOn(Schedulers.io())
        .flatMap {
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            vacationInteractor.getApprovers(pernMeActual)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { approverList ->
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            listApproversSubject.onNext(approverList)
        }
        .observeOn(Schedulers.io())
        .flatMap {
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            vacationInteractor.getCalculateLimits(pernMeActual)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { calculateLimits ->
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            // Only the first element's quota is used; an empty list throws here and the chain ends
            // in Error.
            remainingDaysTodaySubject.onNext(calculateLimits[0].quota.toInt())
        }
        .observeOn(Schedulers.io())
        .flatMap {
            Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            vacationInteractor.getPersg()
        }
        .map {
            persg = it.Persg
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError {
            // Every error in the chain reaches this handler on the main thread. A failure of
            // getInitialData itself was also posted by the first doOnError.
            loadingState.setValue(Resource.Error(message = it.localizedMessage))
        }
        .doOnSuccess {
            dontRefresh = true
            loadingState.setValue(Resource.SuccessNoValue())
        }

    fun setApplyButtonText(
        startDate: LocalDate?,
        endDate: LocalDate?,
        isDeletion: Boolean = false
    ) {
        var resultText = ""
        val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

        if (startDate != null)
            resultText += "${startDate.dayOfMonth} ${monthFormatter.format(startDate)}"

        if (endDate != null)
            resultText += " - ${endDate.dayOfMonth} ${monthFormatter.format(endDate)}"

        // The label is one of two fixed texts chosen by isDeletion. Assigning value calls
        // setValue, so this must run on the main thread.
        applyButtonText.value = (if (isDeletion) "Удалить" else "Добавить") + " период"
    }

    /**
     * Returns null while selectionModeDelete has no value yet. In add mode the own vacations that
     * intersect the new period are re-sent unchanged with VacAction 0, and the new period is sent
     * with VacAction 1. In delete mode the chosen vacation is sent with VacAction 0 and the parts
     * that survive the removed range are sent with VacAction 1.
     */
    fun postVacations(
        vacation: RestGetVacation,
        startOfRemovedPeriod: LocalDate? = null,
        endOfRemovedPeriod: LocalDate? = null
    ): Single<List<String>>? {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val itVacations: ItVacations
        if (!(selectionModeDelete.value ?: return null)) {
            var begin = LocalDate.parse(vacation.begda)
            var end = LocalDate.parse(vacation.endda)

            // Own vacations, sorted by begda, count as intersecting when between places begin or
            // end inside them, or when they lie wholly inside begin..end. A missing myVacations
            // value gives an empty list.
            val myIntersectingVacations = myVacations.value?.sortedWith(compareBy<RestGetVacation> { it.begda })
                ?.filter { vac ->
                    val vacBeg = LocalDate.parse(vac.begda)
                    val vacEnd = LocalDate.parse(vac.endda)
                    begin.between(vacBeg, vacEnd) || end.between(vacBeg, vacEnd) || !(vacBeg < begin || vacEnd > end)
                    // спереди или сзади
                } ?: listOf()

            // the new period is stretched over all intersecting vacations
            if (myIntersectingVacations.size > 1) {
                val clippedBegin = LocalDate.parse(myIntersectingVacations.first().begda)
                val clippedEnd = LocalDate.parse(myIntersectingVacations.last().endda)

                // Offsets only widen the period, since beginOffset is never positive and endOffset
                // never negative. For example, begin on the 10th with the first intersecting
                // vacation starting on the 8th gives -2, moving begin to the 8th. End on the 20th
                // with the last one ending on the 25th gives +5.
                val beginOffset = minOf(0L, DAYS.between(begin, clippedBegin))
                val endOffset = maxOf(0L, DAYS.between(end, clippedEnd))

                begin = begin.plusDays(beginOffset)
                end = end.plusDays(endOffset)
            }


            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Each intersecting vacation is sent as REMOVE with its original dates. subty 1 maps
            // to "0001" and any other value to StatusTypeVac.unpaidPersg(persg), which reads the
            // persg loaded by vacationData.
            var vacationsToPost = myIntersectingVacations.map {
                ItemVacation(
                    pernr = it.pernr,
                    begda = it.begda,
                    endda = it.endda,
                    pernrApprove = it.pernrApprove,
                    vacAction = VacationAction.REMOVE,
                    subty =
                        if (it.subty == 1)
                            "0001"
                        else
                            StatusTypeVac.unpaidPersg(persg),
                    sgDate = it.sgDate
                )
            }

            val beginStr = formatter.format(begin)
            val endStr = formatter.format(end)
            // The widened period goes last as ADD, taking pernr, approver, subty and sgDate from
            // the vacation argument.
            vacationsToPost += ItemVacation(
                pernr = vacation.pernr,
                begda = beginStr,
                endda = endStr,
                pernrApprove = vacation.pernrApprove,
                vacAction = VacationAction.ADD,
                subty = if (vacation.subty == 1)
                    "0001"
                else
                    StatusTypeVac.unpaidPersg(persg),
                sgDate = vacation.sgDate
            )
            itVacations = ItVacations(item = vacationsToPost)
        } else {
            // Delete mode removes the chosen vacation as a whole; unlike add mode, a subty other
            // than 1 maps through StatusTypeVac.getType.
            val vacationToPost = ItemVacation(
                pernr = vacation.pernr,
                begda = vacation.begda,
                endda = vacation.endda,
                pernrApprove = vacation.pernrApprove,
                vacAction = VacationAction.REMOVE,
                subty = if (vacation.subty == 1)
                    "0001"
                else
                    StatusTypeVac.getType(vacation.subty),
                sgDate = vacation.sgDate
            )
            itVacations = ItVacations(item = mutableListOf(vacationToPost))

            // Splits the vacation around the removed range. For example, vacation days 1–10 with
            // days 4–6 removed gives daysBeforeRemoved 3 and daysAferRemoved 4, so days 1–3 and
            // 7–10 are re-sent with VacAction 1. A removed range that touches either edge produces no
            // piece on that side.
            if (startOfRemovedPeriod != null && endOfRemovedPeriod != null) {
                val vacationStart = LocalDate.parse(vacation.begda)
                val vacationEnd = LocalDate.parse(vacation.endda)

                // A removed range reaching past either end of the vacation gives a negative count
                // there, so no piece is produced on that side.
                val daysBeforeRemoved = DAYS.between(vacationStart, startOfRemovedPeriod)
                val daysAferRemoved = DAYS.between(endOfRemovedPeriod, vacationEnd)

                if (daysBeforeRemoved > 0) {
                    itVacations.item += ItemVacation(
                        pernr = vacation.pernr,
                        begda = formatter.format(vacationStart),
                        endda = formatter.format(startOfRemovedPeriod.minusDays(1)),
                        pernrApprove = vacation.pernrApprove,
                        vacAction = VacationAction.ADD,
                        subty = if (vacation.subty == 1)
                            "0001"
                        else
                            StatusTypeVac.getType(vacation.subty),
                        sgDate = vacation.sgDate
                    )
                }

                if (daysAferRemoved > 0) {
                    itVacations.item += ItemVacation(
                        pernr = vacation.pernr,
                        begda = formatter.format(endOfRemovedPeriod.plusDays(1)),
                        endda = formatter.format(vacationEnd),
                        pernrApprove = vacation.pernrApprove,
                        vacAction = VacationAction.ADD,
                        subty = if (vacation.subty == 1)
                            "0001"
                        else
                            StatusTypeVac.getType(vacation.subty),
                        sgDate = vacation.sgDate
                    )
                }
            }
        }

        // The request carries UtilVacationData.begmn and endmn set by vacationData. Subscription
        // runs on a new thread, and the mapping runs on the main thread.
        return ganttRepository.postVacations(
            PostVacations(
                UtilVacationData.begmn,
                UtilVacationData.endmn,
                itVacations
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { res ->
                val objectString = res.string()
                Log.e("Log", "res $objectString")
                val type = object : TypeToken<List<RestPostVacations>>() {}.type
                // The response text is parsed as a list of RestPostVacations and reduced to their
                // message strings in order; a null parse result gives an empty list.
                val list = Gson().fromJson<List<RestPostVacations>>(objectString, type)

                val messages = mutableListOf<String>()
                list?.forEach {
                    messages.add(it.messages.message)
                }
                Log.e("Log", "mes: $messages")
                return@map messages
            }
    }

    fun init() {
        // Ids are padded to 8 characters with leading zeros, so 12345 becomes 00012345. When me or
        // sapId is null, the ?. chain yields null and toString() gives the text "null".
        pernMe = publisherService.me?.sapId?.padStart(8, '0').toString()
        pernMeActual = publisherService.me?.sapId?.padStart(8, '0').toString()

        UtilVacationData.pernMe = publisherService.me?.sapId?.padStart(8, '0')

        // vacationData must run after the ids are set, since its calls pass pernMeActual. The
        // empty error consumer keeps RxJava from treating the error as unhandled, while
        // loadingState already reports it.
        vacationData
            .subscribe({ }, { })
    }
}
