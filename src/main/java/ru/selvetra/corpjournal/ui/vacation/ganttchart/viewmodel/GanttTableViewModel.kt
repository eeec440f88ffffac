/*
 * Backs the vacation Gantt chart. It loads chart data through the injected use cases and publishes
 * it as LiveData wrapped in Resource, and it converts between chart columns and month tabs.
 * initGantData and updateDataLoad each replace the shared response LiveData before starting a
 * load, so a caller should observe the LiveData from the latest call. The full load chains the
 * limit lookup, the approvers request and holiday marking, then posts Success and the manager
 * flag. The column and tab math reads and writes global state in GanttUtil, which init seeds with
 * the year.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.SelectDayCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.DataVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.GanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.UpdateGanttModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.VacationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.view.GanttActivity
import ru.selvetra.corpjournal.utils.DatabindingViewModel

class GanttTableViewModel : DatabindingViewModel(), Observable {

    /**
     * The injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loadDataVacationCase: LoadDataVacationGanttCase

    @Inject
    lateinit var limitDayCase: LimitDayCase

    @Inject
    lateinit var postVacationCase: PostVacationCase
    /**
     * The Kotlin property already produces a JVM getter named getPostVacationCase, so these
     * explicit functions need a different JvmName to avoid a signature clash.
     */
    @JvmName("postVacationCaseOf") fun getPostVacationCase() = postVacationCase
    @JvmName("limitDayCaseOf") fun getLimitDayCase() = limitDayCase

    @Inject
    lateinit var publisherService: IPublisherService

    /**
     * SelectDayCase is not injected; it is created on the first getChange call.
     */
    private val selectDayCase: SelectDayCase by lazy { SelectDayCase() }
    /**
     * After a full load this holds "X" or "NONE", taken from loadDataVacationCase.getFManager();
     * getManager exposes it read-only.
     */
    var manager = MutableLiveData<String>()

    /**
     * Passed as the last argument to every loadGanttData call, so set it before initGantData or
     * updateDataLoad.
     */
    var managerTool: Int = 0
    @JvmName("managerToolOf") fun setManagerTool(value: Int) { managerTool = value }

    // для передачи данных о работнике
    private var response: MutableLiveData<Resource<GanttModel>>? = null
    /**
     * Copied into GanttUtil.year by init; getTab compares this field, not GanttUtil.year, with 12.
     */
    var year: Int = 0
    /**
     * Forwarded to selectDayCase in getChange and to postVacationCase in postVacationEmploee.
     */
    var typeVacation: Int = 0
    var monthSelectNow : Int = 0

    /**
     * Call before loading: it copies the year into GanttUtil and refreshes its date state, but
     * computes the February day count only once UtilVacationData is initialized.
     */
    fun init(year: Int = 0) {
        this.year = year
        GanttUtil.year = year
        GanttUtil.getDateNow()
        if (UtilVacationData.isInitialized) GanttUtil.getCounDayFebruary()
    }

    /**
     * The explicit JvmName keeps this function from clashing with the setter generated for
     * plvacdays.
     */
    @JvmName("plvacdaysOf") fun setPlvacdays(value: String) { plvacdays = value }
    @get:Bindable
    var plvacdays: String = ""
        set(value) {
            // The value is also pushed into limitDayCase.planned, so the use case and the bound
            // view share one planned count.
            field = value
            limitDayCase.planned = value
            notifyPropertyChanged(73)
        }

    @get:Bindable
    var recvacdays: String = ""
        set(value) {
            // Mirrors the value into limitDayCase.required, then notifies the binding, the same
            // way the planned setter does.
            field = value
            limitDayCase.required = value
            notifyPropertyChanged(82)
        }

    fun getChange(
        item: Int,
        sgStatus: String,
        vacationEmploee: VacationModel,
        dayHolidayMe: List<DataVacation>
    ): MutableLiveData<UpdateGanttModel> {
        // Pure delegation: it adds the current typeVacation and both injected cases to the
        // caller's arguments and returns selectDayCase's LiveData unchanged.
        return selectDayCase.getChange(
            loadDataVacationCase,
            limitDayCase,
            typeVacation,
            item,
            sgStatus,
            vacationEmploee,
            dayHolidayMe
        )
    }

    fun initGantData(): LiveData<Resource<GanttModel>> {
        // Callbacks read the response field only when they post. A load still running from an
        // earlier call therefore posts into this new LiveData, and the LiveData returned earlier
        // gets no further values.
        response = MutableLiveData()
        loadGanttData()
        return response as LiveData<Resource<GanttModel>>
    }

    fun updateDataLoad(): LiveData<Resource<GanttModel>> {
        response = MutableLiveData()
        loadUpdateGantt()
        return response as LiveData<Resource<GanttModel>>
    }

    /**
     * A lighter refresh than loadGanttData. It sets no io scheduler, posts no Loading, skips the
     * limit, approvers and holiday steps, and does not check UtilVacationData.isInitialized.
     */
    private fun loadUpdateGantt() {
        addDisposable(
            loadDataVacationCase.loadGanttData(
                UtilVacationData.begmn,
                UtilVacationData.endmn,
                GanttUtil.today,
                managerTool
            )
                .subscribe({ gantt ->
                    response?.postValue(
                        Resource.Success(
                            GanttModel(
                                gantt.vacationEmploee,
                                gantt.headerDayOfMonth,
                                gantt.vacationMe,
                                null,
                                gantt.managerTool
                            )
                        )
                    )
                }, { e ->
                    response?.postValue(Resource.Error(e.message ?: e.toString()))
                })
        )
    }

    private fun loadGanttData() {
        // Without initialized vacation bounds (begmn and endmn), no request is made and only an
        // Error is posted.
        if (UtilVacationData.isInitialized) {
            addDisposable(
                loadDataVacationCase.loadGanttData(
                    UtilVacationData.begmn,
                    UtilVacationData.endmn,
                    GanttUtil.today,
                    managerTool
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // Loading is posted as soon as the chain is subscribed, before any data
                        // arrives.
                        response?.postValue(Resource.Loading(null))
                    }
                    .subscribe({ gantt ->
                        addDisposable(limitDayCase.getLimit("0001")
                            .subscribe({ plandays ->
                                addDisposable(postVacationCase.getApprovers().subscribe({ approversAll ->
                                    // отметка праздничных дней в заголовке графика
                                    addDisposable(GanttUtil.getColorGanttHolidayGantt().subscribe({ colorHoliday ->
                                        if (colorHoliday.day != "") {
                                            // Marks a header cell only when year, month and day
                                            // number all match. For example, a holiday with day
                                            // "7" marks the header entry whose numberDay is 7 in
                                            // the same year and month. An empty day string is
                                            // skipped before toInt runs.
                                            val colorCurrent =
                                                GanttUtil.headerDayOfMonth.find { dataHeader ->
                                                    dataHeader.year == colorHoliday.year &&
                                                            dataHeader.month == colorHoliday.month &&
                                                            dataHeader.numberDay == colorHoliday.day.toInt()
                                                }
                                            colorCurrent?.let {
                                                // Mutates the shared GanttUtil.headerDayOfMonth
                                                // entry in place; setting statusDay to 1 is how the
                                                // header marks the day as a holiday.
                                                it.statusDay = 1
                                            }
                                        }
                                    }, {
                                        // A holiday-marking failure is only recorded in
                                        // Crashlytics; it never turns the response into an Error.
                                        FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
                                    }))
                                    // установка количества дней
                                    plvacdays = plandays
                                    // Reads limitDayCase.required back through the setter. This
                                    // writes the same value into the use case again and notifies
                                    // the binding so the view shows it.
                                    recvacdays = limitDayCase.required
                                    response?.postValue(
                                        Resource.Success(
                                            GanttModel(
                                                gantt.vacationEmploee,
                                                gantt.headerDayOfMonth,
                                                gantt.vacationMe,
                                                null,
                                                gantt.managerTool
                                            )
                                        )
                                    )
                                    // Posted after Success, so observers of getManager get the
                                    // flag only on a fully successful load.
                                    if (loadDataVacationCase.getFManager()) manager.postValue("X") else manager.postValue(
                                        "NONE"
                                    )
                                }, {
                                    // An approvers failure is logged and posted as Error; the
                                    // message falls back to toString when it is null.
                                    FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
                                    response?.postValue(
                                        Resource.Error(
                                            it.message ?: it.toString()
                                        )
                                    )
                                }))
                            }, {
                                // Same handling for a failure of the limit lookup.
                                FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
                                response?.postValue(
                                    Resource.Error(
                                        it.message ?: it.toString()
                                    )
                                )
                            }))
                    }, {
                        // Same handling for a failure of the main gantt load.
                        FirebaseCrashlytics.getInstance().recordException(RuntimeException(it.message))
                        response?.postValue(Resource.Error(it.message ?: it.toString()))
                    })
            )
        } else response?.postValue(Resource.Error("Не удалось обновить данные об отпусках"))
    }

    fun getManager(): LiveData<String> = manager

    // value Vacation Employee
    fun postVacationEmploee(): Single<List<String>> {
        // Sends the current typeVacation; the caller subscribes to and disposes of the returned
        // Single.
        return postVacationCase.postVacationEmploee(typeVacation)
    }

    /**
     * Maps a tab index to a scroll position. With countTab 3, mList is [9, 10, 11]. Month 0 gives
     * 0, and month 2 gives changeColumn(10). Month 3 gives tabYear, read while GanttUtil.year is
     * 11, and month 5 gives that tabYear plus getItemDay(1).
     */
    fun getPositionScrollTabMonth(month: Int): Int {
        val countTab = GanttUtil.countMonthYear()
        val mList: MutableList<Int> = ArrayList()
        val startGraduate = 13 - countTab
        var positionScroll = 0
        if (countTab > 0) {
            for (i in 0 until countTab) {
                mList.add(startGraduate + i - 1)
            }
        }
        // Every branch overwrites GanttUtil.year with 11 or 12, replacing the year init stored
        // there; later GanttUtil calls see that value.
        if (month < countTab) {
            // для графика выравнивания до конца декабря
            GanttUtil.year = 11
            if (month != 0) positionScroll = GanttUtil.changeColumn(mList[month - 1])
        } else {
            GanttUtil.year = 12
            positionScroll = if ((month - countTab) == 0) {
                GanttUtil.year = 11
                GanttUtil.tabYear
            } else {
                GanttUtil.year = 11
                val tabYear = GanttUtil.tabYear
                GanttUtil.year = 12
                tabYear + GanttUtil.getItemDay(month - countTab - 1)
            }
        }
        return positionScroll
    }

    /**
     * When year is 12, the result is month plus the tabs beyond 12, or 0 if countTab is at most
     * 12.
     */
    fun getTab(month: Int, countTab: Int): Int {
        var itemFloating = 0
        if (year == 12) {
            if (countTab > 12) itemFloating = month + (countTab - 12)
        } else {
            // Otherwise it counts tabs from monthBeg() - 1. With monthBeg() 4 the walk starts at
            // 3, so month 5 returns 2, and a month outside 3..12 falls through to 0.
            var i = GanttUtil.monthBeg() - 1
            var n = 0
            while (i <= 12) {
                if (month == i) return n
                n++
                i++
            }
        }
        return itemFloating
    }

    /**
     * Inverse of getPositionScrollTabMonth: it finds which tab a column falls in and stores the
     * result in postVacationCase.monthSelectNow.
     */
    fun getLayoutColumn(column: Int, monthSelectNow: Int): Int {
        GanttActivity.ActiveTabChange.flag = false
        // Single year: a column before getItemDay(0) gives 0, and a column strictly between
        // boundaries i and i+1 gives i+1. A column exactly on a boundary keeps the passed
        // monthSelectNow.
        val month = if (GanttUtil.isSingleYear()) {
            var i = 0
            var result = monthSelectNow
            do {
                if (column < GanttUtil.getItemDay(0)) {
                    result = 0
                } else if (column > GanttUtil.getItemDay(i) &&
                    column < GanttUtil.getItemDay(i + 1)
                ) {
                    // переход на следующий месяц
                    result = i + 1
                }
                i++
            } while (i <= 11)
            result
        } else {
            // Multi-year: the previous year's tabs come first, with boundaries from changeColumn
            // over the same mList as in getPositionScrollTabMonth.
            val countTab = GanttUtil.countMonthYear()
            val mList: MutableList<Int> = ArrayList()
            val startGraduate = 13 - countTab
            var n = 0
            var result = -1
            if (countTab > 0) {
                for (i in 0 until countTab) {
                    mList.add(startGraduate + i - 1)
                }
            }
            val sizeArray = mList.size - 1
            if (countTab > 0) {
                for (i in 0 until countTab) {
                    if (column < GanttUtil.changeColumn(mList[0])) {
                        result = 0
                        break
                    } else if (sizeArray > i) {
                        n = i
                        // переход на следующий месяц
                        val first: Int = GanttUtil.changeColumn(mList[i])
                        val second: Int = GanttUtil.changeColumn(mList[i + 1])
                        // With first 40 and second 70, columns 41 to 69 select tab i+1, and column
                        // 40 itself matches nothing in this loop.
                        if (column >= first + 1 && column < second) {
                            result = i + 1
                            break
                        }
                    }
                }
            }
            // переход на текущий год
            if (result == -1) {
                // Current-year boundaries are shifted by tabYear, and each result is offset by
                // countTab.
                val positionScroll = GanttUtil.tabYear
                // n is the last index the previous loop reached, so this bounds how many
                // current-year months are checked.
                val maxItemYear = 11 - n
                for (j in 0..maxItemYear) {
                    val start: Int = GanttUtil.getItemDay(j)
                    val end: Int = GanttUtil.getItemDay(j + 1)
                    if (column > positionScroll && column < GanttUtil.getItemDay(0) + positionScroll) {
                        result = countTab + j
                        break
                    } else if (column > start + positionScroll && column < end + positionScroll) {
                        // переход на следующий месяц
                        result = j + countTab + 1
                        break
                    }
                }
            }
            // When no range matched, the tab that was selected before is kept.
            if (result == -1) monthSelectNow else result
        }
        postVacationCase.monthSelectNow = month
        return month
    }

}
