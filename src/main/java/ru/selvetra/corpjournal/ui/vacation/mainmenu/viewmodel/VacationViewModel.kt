/*
 * Holds the state for the vacation screens and loads the data behind them. getVacationData runs
 * one RxJava chain in a fixed order: initial data, limits, employees, vacations, approvers,
 * calculated limits and then persg. Network steps run on io threads, and each result is written to
 * a LiveData on the main thread. The vacations and employee holders feed MediatorLiveData, map and
 * switchMap chains that rebuild filtered lists and labels whenever an input changes. begmn and
 * endmn are also copied into UtilVacationData, and GanttUtil.today is set here; later requests
 * such as postVacations and getApprovers read those shared values. pernMe and the three callbacks
 * must be set before the loads that use them.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import android.annotation.SuppressLint
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItPernr
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItemVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestPostVacations
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LimitDayCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusTypeVac
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.between

class VacationViewModel : BindingViewModel() {
    @Inject
    lateinit var vacationService: VacationService

    @Inject
    lateinit var vacationInteractor: VacationInteractor

    @Inject
    lateinit var calendarRepository: CalendarRepository

    @Inject
    lateinit var ganttRepository: GanttRepository

    @Inject
    lateinit var ganttService: IGanttService

    @Inject
    lateinit var postVacationCase: PostVacationCase

    @Inject
    lateinit var limitDayCase: LimitDayCase

    @Inject
    lateinit var publisherService: IPublisherService

    /**
     * These callbacks are used only by getVacationsEmployees, which calls onBeforeDataLoad, then
     * either onAfterDataLoad or onError, so they must be assigned before it runs.
     */
    lateinit var onError: (Throwable) -> Unit
    lateinit var onBeforeDataLoad: () -> Unit
    lateinit var onAfterDataLoad: () -> Unit

    /**
     * getVacationData moves this from Initial to Loading on subscribe; an error from
     * getInitialData posts Error, and a full successful run sets SuccessNoValue.
     */
    var menuLoadingState = MutableLiveData<Resource<RestGetVacation>>(Resource.Initial())
    /**
     * begmn and endmn are filled by getVacationData only when both values from the initial data
     * are non-empty.
     */
    var begmn = ""
    var endmn = ""
    /**
     * postVacations passes persg to StatusTypeVac.unpaidPersg, so the type codes it sends depend
     * on getVacationData or getPersg having filled this first.
     */
    var persg: String = ""

    var managerTool = MutableLiveData<Boolean>(false)
    var canBeManager = MutableLiveData<Boolean>(false)
    /**
     * Each canBeManager value maps to a new liveData block that emits VISIBLE for true and
     * INVISIBLE for false; the mapped value is that inner LiveData, not the Int.
     */
    var managerToolVisibility = canBeManager.map{ if(it) liveData{ emit(View.VISIBLE) } else liveData{ emit(View.INVISIBLE) }  }
    var unpaidVacation = MutableLiveData<Boolean>(false)
    var dateSelectionVisible = MutableLiveData<Int>(View.GONE)
    var dateSelectionVisibility = MutableLiveData<Int>(View.GONE)
    var filterEmployees = MutableLiveData<Boolean>(false)
    var listEmployees = MutableLiveData<List<Employee>>()
    /**
     * Either source firing re-emits the pair with the other source's current value; the employee
     * list is null until first loaded, while managerTool starts as false.
     */
    var employeeFilter = MediatorLiveData<Pair<List<Employee>?, Boolean?>>().apply {
        addSource(listEmployees) { value = Pair(it, managerTool.value) }
        addSource(managerTool) { value = Pair(listEmployees.value, it) }
    }
    /**
     * switchMap drops the previous liveData block each time a new pair arrives, so only the latest
     * pair is served.
     */
    var employeeStore = employeeFilter.switchMap {
        liveData {
            emitEmployeeStore(it, this@VacationViewModel)
        }
    }
    var menuVacations = MutableLiveData<List<RestGetVacation>>()
    var vacationToRemove = MutableLiveData<RestGetVacation>()
    var selectionStartDate = MutableLiveData<LocalDate>()
    var selectionEndDate = MutableLiveData<LocalDate>()
    /**
     * Pairs the latest start and end dates so selectedDaySpan recalculates when either end of the
     * selection moves.
     */
    val selectionDateMediator = MediatorLiveData<Pair<LocalDate?, LocalDate?>>().apply {
        addSource(selectionStartDate) {
            value = Pair(it, selectionEndDate.value)
        }
        addSource(selectionEndDate) {
            value = Pair(selectionStartDate.value, it)
        }
    }
    val selectedDaySpan: LiveData<Long> = selectionDateMediator.map {
        val startDate = it.first
        val endDate = it.second
        if (startDate != null && endDate != null) {
            // The count includes both ends: 1 March to 5 March gives 4 + 1 = 5, and a single-day
            // selection gives 1.
            ChronoUnit.DAYS.between(startDate,endDate) + 1
        } else {
            0L
        }
    }
    var temporaryVacationsToSend = MutableLiveData<List<RestGetVacation>>(emptyList())
    var temporaryVacationsToCancel = MutableLiveData<List<RestGetVacation>>(emptyList())
    /**
     * parseInt("0001") is 1, so only subty 1 vacations are counted, each as inclusive days: 10 to
     * 14 adds 5. The AnyType variant below sums every vacation regardless of subty.
     */
    var temporaryCancelledDays = temporaryVacationsToCancel.map{ vacations -> vacations.filter { it.subty == Integer.parseInt("0001")}.sumOf { ChronoUnit.DAYS.between(it.startDate, it.endDate).toInt() + 1 } }
    var temporaryCancelledDaysAnyType = temporaryVacationsToCancel.map{ vacations -> vacations.sumOf { ChronoUnit.DAYS.between(it.startDate, it.endDate).toInt() + 1 } }
    /**
     * These counts parse begda and endda as ISO dates; a malformed string throws from inside the
     * map.
     */
    var temporaryPlannedDays = temporaryVacationsToSend.map{ vacations -> vacations.filter { it.subty == Integer.parseInt("0001") }.sumOf { ChronoUnit.DAYS.between(LocalDate.parse(it.begda), LocalDate.parse(it.endda)).toInt() + 1 } }
    var temporaryPlannedDaysOfAnyType = temporaryVacationsToSend.map{ vacations -> vacations.sumOf { ChronoUnit.DAYS.between(LocalDate.parse(it.begda), LocalDate.parse(it.endda)).toInt() + 1 } }
    /**
     * Follows temporaryPlannedDays, so the total shows only subty 1 days.
     */
    var tempDaysString = temporaryPlannedDays.map{ "Всего: $it дней" }
    var selectionModeDelete = MutableLiveData<Boolean>(false)
    var applyButtonText = MutableLiveData<String>("Добавить период")
    var listApprovers = MutableLiveData<List<RestGetApprovers>>()
    var selectedApprover: RestGetApprovers? = null
    /**
     * getVacationData sets dontRefresh to true after a fully successful load; nothing in this
     * class sets it back.
     */
    var dontRefresh: Boolean = false
    var dontScrollToCurrentPeriod: Boolean = false

    private var titleText: String = "Мой отпуск"

    /**
     * A bindable property that starts as GONE; writing it notifies data binding through
     * bindingProperty.
     */
    @get:Bindable
    var approvalCardVisibility by bindingProperty(View.GONE)

    private var typeVacation = 0

    //CHART
    var myFirstVacationTextMenu =
        menuVacations.switchMap { vacations -> liveData {  emitFirstVacationText(vacations, this@VacationViewModel) } }
    var vacations = MutableLiveData<List<RestGetVacation>>()
    var employeesWithPendingApprovals =
        vacations.switchMap { vacations -> liveData {
            emitPendingApprovals(vacations, this@VacationViewModel)
        } }
    /**
     * Pairs vacations with the employee list so filteredVacations_ reruns when either one changes.
     */
    var vacationFilter = MediatorLiveData<Pair<List<RestGetVacation>?, List<Employee>?>>()
        .apply {
            addSource(vacations) { value = Pair(it, listEmployees.value) }
            addSource(listEmployees) { value = Pair(vacations.value, it) }
        }
    var filteredVacations_ = vacationFilter.switchMap { vacations -> liveData {
        emitFilteredVacations(vacations, this@VacationViewModel)
    } }

    /**
     * postVacations reads myVacations.value. A switchMap result computes only while it has an
     * active observer, so without one this value stays unset and postVacations treats it as empty.
     */
    val myVacations = filteredVacations_.switchMap { vacations -> liveData {
        emitMyVacations(vacations, this@VacationViewModel)
    } }

    val notMyVacations = filteredVacations_.switchMap { vacations -> liveData {
        emitNotMyVacations(vacations, this@VacationViewModel)
    } }

    val vacationSelectedForApproval = MutableLiveData<RestGetVacation?>()

    //region для меню согласования
    val approvalFIOsMediator = MediatorLiveData<Pair<List<RestGetVacation>?, RestGetVacation?>>().apply {
        addSource(notMyVacations) { value = Pair(it, vacationSelectedForApproval.value) }
        addSource(vacationSelectedForApproval) { value = Pair(notMyVacations.value, it) }
    }

    /**
     * With no selected vacation the list is empty. Otherwise, each vacation in the first list for
     * which overlaps(selected) is true maps to its employee's fio from listEmployees. An unknown
     * pernr maps to an empty string. toSet then drops repeats in first-seen order, so two
     * overlapping vacations of one employee give one name.
     */
    val approvalFIOs: LiveData<List<String>> = approvalFIOsMediator.map {
        if (it.second == null)
            return@map emptyList()
        return@map it.first
            ?.filter { vacation -> vacation.overlaps(it.second!!) }
            ?.map { vacation -> listEmployees.value?.firstOrNull { employee -> employee.pernr == vacation.pernr }?.fio.orEmpty()  }?.toSet()?.toList() ?: emptyList()
    }

    val vacationApprovalDateText: LiveData<String> = vacationSelectedForApproval.map {
        if (it == null) "" else "Период с ${it.startDateFormatted} по ${it.endDateFormatted}"
    }

    val vacationApprovalTypeText: LiveData<String> = vacationSelectedForApproval.map {
        // subty 1 takes the first label; every other subty, including 0, takes the second.
        if (it == null) ""
        else if (it.subty == 1) "Ежегодный отпуск"
        else "Отпуск без сохранения з/п"
    }
    //endregion

    val intactVacations = MutableLiveData<List<RestGetVacation>>()

    val locale = Locale("ru", "RU")

    //region Данные для верхней карты
    private val requiredDaysToday = MutableLiveData<Int?>(15) //Необходимо сегодня
    private val plannedDaysToday = MutableLiveData<Int?>(5) //Запланировано сегодня
    private val remainingDaysEndOfYear = MutableLiveData<Int?>(10) //Осталось к концу года
    private val remainingDaysToday = MutableLiveData<Int?>(0) //Осталось на сегодня
    //endregion

    @Bindable
    fun getPernMe(): String {
        return pernMe
    }

    fun setPernMe(value: String) {
        pernMe = value
        notifyPropertyChanged(68)
    }

    @Bindable
    fun getPernMeActual(): String {
        return pernMeActual
    }

    fun setPernMeActual(value: String) {
        pernMeActual = value
        notifyPropertyChanged(69)
    }

    @Bindable
    fun getTitleText(): String {
        return if (this.pernMe == this.pernMeActual) "Мой отпуск"
        else listEmployees.value?.firstOrNull { it.pernr == this.pernMe }?.fio ?: "Мой отпуск"
    }

    fun setTitleText(value: String) {
        titleText = value
    }

    /**
     * pernMe is the number sent with most requests in this class; getTitleText compares it with
     * pernMeActual.
     */
    internal var pernMe = ""
    internal var pernMeActual = ""

    @SuppressLint("CheckResult")
    fun getApprovers() : Single<List<RestGetApprovers>> {
        val dateNow = GanttUtil.today
        val getApprover = GetApprovers(dateNow, pernMe)

        return ganttRepository.getApprovers(getApprover)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map{ it }
    }
    fun getVacationData() {
        // Steps run strictly in sequence because later ones need earlier results; for example, the
        // employee pernrs returned by getEmployees become the list sent to getVacations. Each
        // observeOn(mainThread) comes before a step that writes LiveData with .value, which must
        // run on the main thread.
        vacationInteractor.getInitialData()
            .doOnError {
                menuLoadingState.postValue(Resource.Error(it.localizedMessage)) }
            .doOnSubscribe {
                menuLoadingState.postValue(Resource.Loading())
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
            }
            .flatMap {
                // Throwing here ends the chain, so none of the later steps, nor SuccessNoValue,
                // run without a period.
                if (it.endmn.isEmpty() || it.begmn.isEmpty()) {
                    throw RuntimeException("Не удалось получить данные")
                } else {
                    begmn = it.begmn
                    endmn = it.endmn

                    // Copied to the shared UtilVacationData object, which postVacations and both
                    // employee loaders read for their request periods.
                    UtilVacationData.begmn = it.begmn
                    UtilVacationData.endmn = it.endmn
                    UtilVacationData.curDate = it.curDate
                    UtilVacationData.holidays = it.holidays
                }

                vacationInteractor.getLimit(pernMe)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                // Limit fields map onto the top card: planned to plannedDaysToday, quota to
                // remainingDaysEndOfYear and required to requiredDaysToday.
                plannedDaysToday.value = it.planned
                remainingDaysEndOfYear.value = it.quota
                requiredDaysToday.value = it.required
            }
            .observeOn(Schedulers.io())
            .flatMap {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                vacationInteractor.getEmployees(pernMe, emptyList())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // True when any employee has fManager "X" and role "ME". For example, one such
                // employee among ten gives true, and an empty list gives false.
                val canBeManager = it.isNotEmpty() && it.any { it.fManager == "X" && it.role == "ME" }
                this.canBeManager.postValue(canBeManager)
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                this.listEmployees.value = it
                // The pernrs are passed down the chain as the employee list for getVacations.
                it.map { it.pernr }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                vacationInteractor.getVacations(pernMe, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                // Both holders get separate mutable copies, so the chart chain and the menu text
                // chain each receive their own list.
                this.vacations.value = it.toMutableList()
                menuVacations.value = it.toMutableList()
            }
            .observeOn(Schedulers.io())
            .flatMap {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                vacationInteractor.getApprovers(pernMe)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map{
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                listApprovers.value = it
            }
            .observeOn(Schedulers.io())
            .flatMap {
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                vacationInteractor.getCalculateLimits(pernMe)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map{
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                // Only the first item's quota is used. An empty result throws here, so the chain
                // ends before persg is loaded and before SuccessNoValue is set.
                remainingDaysToday.value = it[0].quota.toInt()
            }
            .observeOn(Schedulers.io())
            .flatMap{
                Log.d("threading_houm", Looper.getMainLooper().isCurrentThread.toString())
                vacationInteractor.getPersg()
            }
            .map{
                this.persg = it.Persg
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess{
                // Set last so that the success state and dontRefresh appear only after every
                // earlier step has finished.
                dontRefresh = true
                menuLoadingState.value = Resource.SuccessNoValue()
            }.subscribe({ }, { })
    }

    fun setApplyButtonText(startDate: LocalDate?, endDate: LocalDate?, isDeletion: Boolean = false) {
        val formatter = DateTimeFormatter.ofPattern("MMMM")
        val startText = startDate?.let { "${it.dayOfMonth} ${formatter.format(it)}" }
        val endText = endDate?.let { " - ${it.dayOfMonth} ${formatter.format(it)}" }
        // The label depends only on isDeletion: true chooses the removal text and false the
        // addition text, both followed by " период".
        applyButtonText.value = (if (isDeletion) "Удалить" else "Добавить") + " период"
    }

    @SuppressLint("CheckResult")
    fun initGetDataHR(): Single<RestGetData> {
        return calendarRepository.getData()
    }

    @SuppressLint("CheckResult")
    fun getVacations(): Disposable {
        // Subscribes at once and posts listHolidays into vacations; the error callback does
        // nothing, so vacations keeps its old value on failure. The caller owns the returned
        // Disposable.
        return calendarRepository.getVacationMe()
            .subscribe( {

                vacations.postValue( it.listHolidays ) }, { } )
    }

    @SuppressLint("CheckResult")
    fun getPersg(): Single<Unit>{
        // Stores Persg as a side effect on the main thread; the Single emits Unit and must be
        // subscribed before anything is fetched.
        return vacationService.getPersg()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map{
                persg = it.Persg
            }
    }

    fun getVacationsFromMenu(): Single<List<RestGetVacation>> {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Calendar.getInstance().time)
        // Sets the shared date string read by getApprovers, in yyyy-MM-dd form, for example
        // 2024-03-15.
        GanttUtil.today = currentDate
        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = Year.now().getValue()
        calendar.set(Calendar.YEAR, currentYear)
        val firstDayOfYear = 1 //день, с которого начинается отсчет
        calendar.set(Calendar.DAY_OF_YEAR, firstDayOfYear)
        val dateNow = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now())
        val getEmp = GetEmployees(dateNow, pernMe)
        return vacationService.getEmployees(getEmp)
            .flatMap { listRestGetEmployees->
                // A group without employees is skipped in the merged list
                val listVacations: List<Employee>? = listRestGetEmployees.map { it.group?.toList() }
                    .reduce{ acc, list ->
                        if (list == null) acc else acc.orEmpty() + list
                    }
                // The merge stays null only when every group is null. A null group is
                // skipped. An empty response has nothing to reduce and makes reduce throw.
                canBeManager.postValue(listVacations?.any{ it.fManager=="X" && it.role=="ME" })
                // A null merge gives null pernrs, which decides below whether vacations are
                // fetched at all.
                val pernrs = listVacations?.map { it.pernr }
                // On the first load every employee starts included.
                if (listEmployees.value == null) {
                    listVacations?.forEach { it.included = true }
                }
                // On later loads each employee already in the current list keeps its included
                // value by pernr. Employees not yet listed keep the value they arrived with.
                listEmployees.value?.let { currentEmployees ->
                    listVacations?.filter { employee -> currentEmployees.any{ it.pernr == employee.pernr } }?.forEach { employee ->
                        employee.included =
                            currentEmployees.firstOrNull { it.pernr == employee.pernr }?.included ?: true
                    }
                }
                listEmployees.postValue(listVacations)
                // pernMe is appended to the employee pernrs, so for employees A and B the request
                // asks for A, B and pernMe.
                val itPernr = (pernrs ?: emptyList()) + listOf(pernMe)
                if (pernrs != null) {
                    vacationService.getVacations(GetVacation(UtilVacationData.begmn, UtilVacationData.endmn, pernMe, ItPernr(itPernr)))
                } else {
                    // RxJava's flatMap does not accept a null Single, so this case ends the Single
                    // with an error instead of fetching vacations.
                    null
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { vacations ->
                listEmployees.postValue(listEmployees.value?.filter { employee -> vacations.map { vacation -> vacation.pernr }.contains(employee.pernr) })
                // listEmployees is first narrowed to employees who have at least one returned
                // vacation. The vacations holder gets a mutable copy, and the Single emits the
                // list unchanged.
                this.vacations.postValue(vacations.toMutableList())

                vacations
            }
    }

    fun getVacationsEmployees() {
        // The pernr comes from UtilVacationData, not from pernMe. When it is null the method
        // returns before onBeforeDataLoad, so no callback fires.
        val pernr = UtilVacationData.getPernMe() ?: return
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Calendar.getInstance().time)
        GanttUtil.today = currentDate
        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = Year.now().getValue()
        calendar.set(Calendar.YEAR, currentYear)
        val firstDayOfYear = 1 //день, с которого начинается отсчет
        calendar.set(Calendar.DAY_OF_YEAR, firstDayOfYear)
        val dateNow = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDate.now())
        val getEmp = GetEmployees(dateNow, pernr)
        onBeforeDataLoad()
        // Uses the same merge and included-flag rules as getVacationsFromMenu but leaves
        // canBeManager alone. The follow-up getApprovers call uses the pernMe field, not this
        // local pernr.
        vacationService.getEmployees(getEmp)
            .flatMap { listRestGetEmployees->
                // A group without employees is skipped in the merged list
                val listVacations: List<Employee>? = listRestGetEmployees.map { it.group?.toList() }
                    .reduce{ acc, list ->
                        if (list == null) acc else acc.orEmpty() + list
                    }
                val pernrs = listVacations?.map { it.pernr }
                if (listEmployees.value == null) {
                    listVacations?.forEach { it.included = true }
                }
                listEmployees.value?.let { currentEmployees ->
                    listVacations?.filter { employee -> currentEmployees.any{ it.pernr == employee.pernr } }?.forEach { employee ->
                        employee.included =
                            currentEmployees.firstOrNull { it.pernr == employee.pernr }?.included ?: true
                    }
                }
                listEmployees.postValue(listVacations)
                val itPernr = (pernrs ?: emptyList()) + listOf(pernr)
                if (pernrs != null) {
                    vacationService.getVacations(GetVacation(
                        UtilVacationData.begmn,
                        UtilVacationData.endmn, pernr,
                        ItPernr(itPernr)
                    ))
                } else {
                    // As in getVacationsFromMenu, a null here makes flatMap fail, and the failure
                    // reaches onError.
                    null
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { vacations ->
                listEmployees.postValue(listEmployees.value?.filter { employee -> vacations.map { vacation -> vacation.pernr }.contains(employee.pernr) })
                this.vacations.postValue(vacations.toMutableList())
            }
            .flatMap{ getApprovers() }
            .subscribe(
                {
                    // Runs only when every step, including getApprovers, succeeded; the approvers
                    // are then posted to listApprovers.
                    onAfterDataLoad()
                    listApprovers.postValue(it)
                }, {
                    onError(it)
                }
            )
    }

    /**
     * Builds the item list in one of two ways based on selectionModeDelete, then posts it for the
     * shared begmn/endmn period. It returns null, sending nothing, when selectionModeDelete has no
     * value.
     */
    fun postVacations(vacation: RestGetVacation, selectedStartDate: LocalDate? = null, selectedEndDate: LocalDate? = null): Single<List<String>>? {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val unpaidType = "0001"

        val itPernr = selectionModeDelete.value ?: return null
        // In this branch the whole vacation is sent marked 0. When a sub-range is selected, its
        // leftover edges are sent marked 1. For example, vacation 1–10 with 4–6 selected sends
        // 1–10 with 0, plus 1–3 and 7–10 with 1.
        val postVacations = if (itPernr) {
            var postVacations = ItVacations(mutableListOf(
                ItemVacation(
                    vacation.pernr, vacation.begda, vacation.endda, vacation.pernrApprove, 0,
                    if (vacation.subty == 1) unpaidType else StatusTypeVac.getType(vacation.subty),
                    vacation.sgDate
                )
            ))
            if (selectedStartDate != null && selectedEndDate != null) {
                val begda = LocalDate.parse(vacation.begda)
                val endda = LocalDate.parse(vacation.endda)
                // Positive only when the selection starts after begda: begda 1, selection start 4
                // gives 3, so 1–3 is kept.
                val paidStartEndDaysCount = ChronoUnit.DAYS.between(begda, selectedStartDate)
                val paidEndEndDaysCount = ChronoUnit.DAYS.between(selectedEndDate, endda)
                if (paidStartEndDaysCount > 0) {
                    postVacations.item += ItemVacation(vacation.pernr,
                        begda.format(formatter),
                        selectedStartDate.minusDays(1).format(formatter), vacation.pernrApprove, 1,
                        if (vacation.subty == 1) unpaidType else StatusTypeVac.getType(vacation.subty), vacation.sgDate)
                }
                if (paidEndEndDaysCount > 0) {
                    postVacations.item += ItemVacation(vacation.pernr,
                        selectedEndDate.plusDays(1).format(formatter),
                        endda.format(formatter), vacation.pernrApprove, 1,
                        if (vacation.subty == 1) unpaidType else StatusTypeVac.getType(vacation.subty), vacation.sgDate)
                }
            }
            postVacations
        } else {
            // In this branch every own vacation whose range meets the new one, by either end
            // falling between its dates or by lying wholly inside it, is collected to be sent
            // marked 0.
            var begda = LocalDate.parse(vacation.begda)
            var endda = LocalDate.parse(vacation.endda)
            val myVacations = myVacations.value ?: emptyList()
            // Sorting by start date makes first() the earliest start used in the widening step
            // below.
            val sortedVacations = myVacations.sortedWith { o1, o2 -> LocalDate.parse(o1.begda).compareTo(LocalDate.parse(o2.begda)) }
            var vacationsToConvert = emptyList<RestGetVacation>()
            sortedVacations.forEach {
                val vacBegda = LocalDate.parse(it.begda)
                val vacEndda = LocalDate.parse(it.endda)
                if (begda.between(vacBegda, vacEndda) || endda.between(vacBegda, vacEndda) || vacBegda >= begda && vacEndda <= endda) {
                    vacationsToConvert += it
                }
            }
            // With two or more collected vacations, the sent range is widened to cover the first
            // collected start and the last collected end. For example, new 5–12 with existing 3–6 and 10–15
            // is sent as 3–15. With one or none, the range is sent as entered. "Last" is by start
            // order, not the latest end.
            if (vacationsToConvert.size > 1) {
                val newBegda = minOf(LocalDate.parse(vacationsToConvert.first().begda), begda)
                val newEndda = maxOf(LocalDate.parse(vacationsToConvert.last().endda), endda)
                val endDiff = ChronoUnit.DAYS.between(begda, newBegda)
                val startDiff = ChronoUnit.DAYS.between(endda, newEndda)
                // Each shift equals the gap to the widened bound, so begda becomes newBegda and
                // endda becomes newEndda.
                begda = begda.plusDays(endDiff)
                endda = endda.plusDays(startDiff)
            }
            var postVacations = ItVacations(mutableListOf())
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Type codes for subty other than 1 come from unpaidPersg(persg), so they depend on
            // persg being loaded.
            postVacations.item += vacationsToConvert.map {
                ItemVacation(
                    it.pernr, it.begda, it.endda, it.pernrApprove, 0,
                    if (it.subty == 1) unpaidType else StatusTypeVac.unpaidPersg(persg), it.sgDate
                )
            }
            // The new or widened range is sent last, marked 1.
            postVacations.item += ItemVacation(
                vacation.pernr, begda.format(format), endda.format(format), vacation.pernrApprove, 1,
                if (vacation.subty == 1) unpaidType else StatusTypeVac.unpaidPersg(persg), vacation.sgDate)
            postVacations
        }

        // The request runs on a new thread, and the response is handled on the main thread.
        return ganttRepository.postVacations(PostVacations(UtilVacationData.begmn, UtilVacationData.endmn, postVacations))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The body is parsed by Gson as a list of RestPostVacations, and one message is
                // collected from each. Gson returns null for an empty body, which yields an empty
                // list.
                val res = it.string()
                Log.e("Log", "res $res")
                val listType = object : TypeToken<List<RestPostVacations>>() {}.type
                val restPostVacations: List<RestPostVacations>? = Gson().fromJson(res, listType)
                val mes = ArrayList<String>()
                restPostVacations?.forEach {
                    mes.add(it.messages.message)
                }
                Log.e("Log", "mes: $mes")
                mes
            }
    }

    /**
     * These getters return the same mutable holders the loaders write to, so callers can both
     * observe them and change them.
     */
    fun getRequiredDaysToday(): MutableLiveData<Int?> {
        return requiredDaysToday
    }
    fun getPlannedDaysToday(): MutableLiveData<Int?> {
        return plannedDaysToday
    }
    fun getRemainingDaysEndOfYear(): MutableLiveData<Int?> {
        return remainingDaysEndOfYear
    }
    fun getRemainingDaysToday(): MutableLiveData<Int?> {
        return remainingDaysToday
    }

    fun getTypeVacation(): Int {
        return typeVacation
    }

    fun setTypeVacation(typeVacation: Int) {
        this.typeVacation = typeVacation
    }

    private var year = 0

    fun getYear(): Int {
        return year
    }

    fun setYear(int: Int) {
        year = int
    }

    fun init(year: Int = 0) {
        // init starts the full load through getVacationData.
        getVacationData()
    }
}
