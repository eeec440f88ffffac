/*
 * Backs an HR timetable screen: it signs the user in to a workforce-management service, loads the
 * agent's contract and shifts, fetches timetable and planning data, and sends planning inserts,
 * edits and deletions. Sign-in starts in init or clickLogin and runs through auth, which stores
 * the agent and then calls getContract; nearly every later call needs both agent and contract and
 * sends the shared base64 credential. Responses are parsed with Gson from their "return" member
 * and passed to lambda callbacks the view assigns, while bindable properties such as progress,
 * message and authorized drive the layout. Each planning write ends by reloading planning for the
 * affected days, and every subscription is registered with addDisposable and cleared in onCleared.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.viewmodel

import android.app.Application
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.services.IWfmService
import ru.selvetra.corpjournal.services.environment.NetworkUnavailableException
import ru.selvetra.corpjournal.services.page.Page
import ru.selvetra.corpjournal.ui.hrtimetable.VariantDate
import ru.selvetra.corpjournal.ui.hrtimetable.WfmDataHelper
import ru.selvetra.corpjournal.ui.hrtimetable.customview.WfmMonthData
import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.WfmAgent
import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request.AgentFilterEmployee
import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.request.AgentIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.agent.responce.ReturnAgent
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.WfmContract
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request.ContractFilter
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.request.WfmContractIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.contract.response.RestContract
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningDay
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.PlanningTemplateData
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.AgentFilter
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.PlanningItemDelete
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.PlanningItemIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.QueryIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningDelete
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.request.WfmPlanningIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.PlanningDayResponse
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.RestError
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.RestPlanning
import ru.selvetra.corpjournal.ui.hrtimetable.model.planning.response.RestPlanningResponse
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request.TimetableAgentFilter
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.request.TimetableIn
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.AgentDay
import ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response.TimetableResponse
import ru.selvetra.corpjournal.utils.DatabindingObservable
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.network.MyHttpException

class TimetableViewModel(app: Application) : DatabindingObservable(app) {

    @Inject
    lateinit var iAuthService: IAuthService // for setting wfm status

    @Inject
    lateinit var timetableService: IWfmService
    /**
     * Only stored here; nothing in this class reads it.
     */
    var editModeEnabled = false

    /**
     * Assigned only by a successful getContract; check isContractInitialized before reading it,
     * because an unassigned lateinit throws.
     */
    lateinit var contract: WfmContract

    /**
     * The current selection read by applyPlanningChanges and applyRemovePlanningChanges; each
     * day's planned, activity, itemId and dayVariant decide which request it goes into.
     */
    var selectedDays = mutableListOf<PlanningDay>()
    /**
     * Credential sent as the first argument of every service call; it comes from preferences in
     * init or from WfmDataHelper.createBase64 in clickLogin.
     */
    var base64 = ""

    /**
     * Source list for the fragments property at the end of the class.
     */
    var pages = ArrayList<Page>()
    @get:Bindable var title = ""
        set(v) {
            field = v
            notifyPropertyChanged(BR.title)
        }
    @get:Bindable var message = ""
        set(v) {
            field = v
            notifyPropertyChanged(BR.message)
        }
    @get:Bindable var login = ""
        set(v) {
            field = v
            notifyPropertyChanged(BR.login)
        }
    /**
     * Clearing this after a failed sign-in also makes valid false until the user types at least
     * three characters again.
     */
    @Bindable var password = ""
        set(v) {
            field = v
            notifyPropertyChanged(BR.password)
        }
    @get:Bindable var authorized = false
        set(v) {
            field = v
            notifyPropertyChanged(BR.authorized)
        }
    @get:Bindable var hasContract = false
        set(v) {
            field = v
            notifyPropertyChanged(BR.hasContract)
        }

    @get:Bindable var progress = false
        set(v) {
            field = v
            notifyPropertyChanged(BR.progress)
        }
    @get:Bindable var error = false
        set(v) {
            field = v
            notifyPropertyChanged(BR.error)
        }

    /**
     * Computed on every read and never backed by the field, so the setter only sends a
     * notification. Example: login "ivan" with password "ab" is invalid (2 is not more than 2),
     * and any pending request makes it false through progress.
     */
    @Bindable
    var valid = false
        get() = password.length > 2 && login.length > 2 && !progress
        set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }

    /**
     * Callbacks such as openDialogLogin must be assigned before this runs, since a lateinit lambda
     * read before assignment throws UninitializedPropertyAccessException.
     */
    fun init() {
        val context = getApplication<Application>()
        base64 = PrefsUtil.getWFMBase64(context) ?: ""
        login = PrefsUtil.getWFMLogin(context) ?: ""
        // Both stored values are needed to sign in silently; if either is missing or empty, the
        // login dialog opens.
        if (base64.isNotEmpty() && login.isNotEmpty())
            auth(login, base64)
        else
            openDialogLogin()

    }

    /**
     * Set only in auth's success path, so it stays uninitialized until a sign-in succeeds.
     */
    lateinit var agent: WfmAgent
    fun isAgentInitialized() = ::agent.isInitialized

    /**
     * View callbacks, invoked from main-thread subscribers; each must be assigned before the first
     * method that calls it.
     */
    lateinit var onLoadedPlanningError: (List<RestError>) -> Unit
    lateinit var onLoadedPlanning: (List<PlanningDayResponse>) -> Unit
    lateinit var openDialogLogin: () -> Unit
    lateinit var onLogin: () -> Unit
    lateinit var showErrorMessage: (String) -> Unit
    lateinit var openPlanning: () -> Unit

    fun isContractInitialized() = ::contract.isInitialized

    /**
     * Requires agent to be set; both bounds go through VariantDate.variant, and the filter holds
     * just this agent's id.
     */
    private fun getPeriod(start: Long, end: Long): Single<JsonObject> {
        val input = TimetableIn(VariantDate.variant(start), VariantDate.variant(end), TimetableAgentFilter(listOf(agent.agentId)))
        return timetableService.getTimetableAtPeriod(base64, input)
    }

    /**
     * Gives an empty list without any request when no agent is stored. No observeOn is applied, so
     * the subscriber chooses the thread that receives the days.
     */
    fun loadData(start: Long, end: Long): Single<List<AgentDay>> {
        return if (isAgentInitialized()) getPeriod(start, end).subscribeOn(Schedulers.io())
                .map {
                    // The payload sits under the "return" member; WfmDataHelper turns it into the
                    // agent days between start and end.
                    val json = Gson().fromJson(it.get("return"), TimetableResponse::class.java)
                    WfmDataHelper.checkDataAndGetAgentDays(json, start, end)
                }
                .subscribeOn(Schedulers.computation())
        else Single.just(listOf())
    }

    /**
     * The credential is built from the login as typed, spaces included; only the login used to
     * filter and match the employee has its spaces removed.
     */
    fun clickLogin() {
        if (valid) {
            base64 = WfmDataHelper.createBase64(login, password)
            login = login.replace(" ", "")
            auth(login, base64)
        } else message = "Проверьте правильность логина и пароля"
    }

    /**
     * The base64 argument is used only for this request; later calls read the property, so callers
     * set the property to the same value first, as init and clickLogin do. Setting progress also
     * turns valid false, which blocks a second click while the request runs.
     */
    fun auth(login: String, base64: String) {
        val input = AgentIn(AgentFilterEmployee(listOf(login)))
        iAuthService.setWfmStatus(true)
        progress = true
        addDisposable(
                timetableService.getAgent(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress = false
                            authorized = false
                            openDialogLogin()
                            password = ""
                            // Default text for errors that neither branch below recognises.
                            var errorText = "Ошибка авторизации.\n" +
                                    "Проверьте правильность логина и пароля"
                            // HTTP 401 and 403 keep the credentials message, 500 gets a
                            // retry-later text, other codes show the exception's own message, and
                            // a missing network gets its own text.
                            if (it is MyHttpException) {
                                when (it.code) {
                                    403, 401 -> errorText = "Ошибка авторизации.\n" +
                                            "Проверьте правильность логина и пароля"
                                    500 -> errorText = "Во время авторизации произошла ошибка. Повторите попытку позднее"
                                    else -> errorText = it.message
                                            ?: "Ошибка авторизации"
                                }
                            } else if (it is NetworkUnavailableException)
                                errorText = "Требуется подключение к сети"
                            message = errorText
                        }
                        .subscribe({
                            progress = false
                            // Matches on the login property with spaces removed, not on the
                            // parameter. If several records match, the highest agent id wins, e.g.
                            // ids 12 and 40 give 40.
                            val json = Gson().fromJson(it.get("return"), ReturnAgent::class.java)
                            val employee = json.objectArray
                                    ?.filter { it.gswEmployeeId == this.login && it.gswAgentId != null }
                                    ?.maxByOrNull { it.gswAgentId ?: 0 }
                                    ?: return@subscribe onErrorAuth("Пользователь не найден")

                            val agentId = employee.gswAgentId
                                    ?: return@subscribe onErrorAuth("У пользователя отсутствует AgentId")
                            val contractId = employee.wmContractId
                                    ?: return@subscribe onErrorAuth("У пользователя отсутствует контракт")
                            // This record's employee id already equalled the non-null login, so
                            // this fallback is not reached in practice.
                            val employeeId = employee.gswEmployeeId
                                    ?: return@subscribe
                            agent = WfmAgent(agentId, contractId, employeeId)
                            // authorized must be true and agent set before getContract, since it
                            // returns early otherwise.
                            authorized = true
                            getContract(agent.contractId)
                            onLogin()
                        }, {})
        )
    }

    /**
     * Same reset as the request error path, used when the response arrives but holds no usable
     * employee; progress was already cleared by the caller.
     */
    private fun onErrorAuth(message: String) {
        authorized = false
        openDialogLogin()
        password = ""
        this.message = message
    }

    /**
     * A failed request changes nothing and shows nothing, so hasContract stays false and the
     * planning methods keep reporting a missing contract.
     */
    fun getContract(contractId: Int) {
        if (!authorized) return
        if (!isAgentInitialized()) return
        val input = WfmContractIn(ContractFilter(listOf(contractId)))
        addDisposable(
                timetableService.getContract(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                        }
                        .subscribe({
                            val json = Gson().fromJson(it.get("return"), RestContract::class.java)
                            // Matches on agent.contractId rather than the contractId parameter;
                            // from auth both are the same value.
                            val agentContract = json.objectArray
                                    ?.firstOrNull { it.wmContractId == agent.contractId }
                            if (agentContract == null ) {
                                showErrorMessage("Контракт пользователя не найден. Планирование не доступно")
                                return@subscribe
                            }
                            val agentShifts = json.shiftInfo
                            if (agentShifts == null ) {
                                showErrorMessage("Не найдено смен в контракте. Планирование не доступно")
                                return@subscribe
                            }
                            // hasContract is set only after both the contract entry and its shifts
                            // are found.
                            hasContract = true
                            val agentHoursInMonth = agentContract.wmContractMonthHours
                            contract = WfmContract(agentHoursInMonth, agentShifts)
                            // Rebuilt in the same order as contract.shifts, so name i in
                            // shiftsList belongs to the shift that applyPlanningChanges reads at
                            // shiftIndex i.
                            WfmDataHelper.shiftsList.clear()
                            agentShifts.forEach { WfmDataHelper.shiftsList.add(it.wmName) }
                        }, {})
        )
    }

    /**
     * Called with the dates just written, after each insert, edit or delete. An empty list returns
     * before any request, so progress is left untouched.
     */
    fun getPlanningPeriod(days: List<Double>) {
        if (!checkOnAgentAndContractAvailable()) return
        if (days.size == 0) return
        progress = true
        var textDays = ""
        days.forEach { textDays += "    $it," }
        // The first and last elements become the filter's range bounds, and the full list is also
        // sent as the requested days.
        val input = QueryIn(
                0,
                AgentFilter(0,0,0,0, listOf(agent.agentId), 0,0,0,0, days.first(), days.last(), false),
                0, days, 0, 0
        )
        addDisposable(
                timetableService.getPlanning(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress = false
                        }
                        .subscribe({
                            progress = false
                            val planning = Gson().fromJson(it.get("return"), RestPlanning::class.java)
                            WfmDataHelper.checkPlanning(planning)?.let {
                                // The view is notified even with no planned day, so it fills the
                                // shift and comment lists.
                                onLoadedPlanning.invoke(it)
                            }
                            WfmDataHelper.checkPlanning(Gson().fromJson(it.get("return"), RestPlanning::class.java))
                        }, {
                            progress = false
                        })
        )
    }

    /**
     * Shows a message for the first missing piece, agent before contract, and reports whether
     * planning calls may go ahead.
     */
    private fun checkOnAgentAndContractAvailable(): Boolean{
        if (!isAgentInitialized()) {
            showErrorMessage("Отсутствуют данные о Агенте")
            return false
        }

        if (!isContractInitialized())  {
            showErrorMessage("Отсутствуют данные о Контракте")
            return false
        }
        return true
    }

    /**
     * Returns true once the requests are started, even if no day is selected; it returns false
     * with no message when shiftIndex is negative.
     */
    fun applyPlanningChanges(templateData: PlanningTemplateData): Boolean {
        if (!checkOnAgentAndContractAvailable()) return false
        if (!WfmDataHelper.checkLimits(templateData, contract.shifts)) {
            showErrorMessage("Планирование не соответствует лимитам смены")
            return false
        }
        var errorMessage = ""
        val itemsForInsert = mutableListOf<PlanningItemIn>()
        val itemsForEdit = mutableListOf<PlanningItemIn>()
        val itemsForRemove = mutableListOf<PlanningItemIn>()
        // Times matter only for an activity; e.g. start 9.0 and end 9.0 is rejected, while a
        // non-activity entry is sent with both times as 0.0.
        if (templateData.activity && templateData.start >= templateData.end)
            errorMessage += "\nВремя начала больше, чем время конца"

        if (templateData.shiftIndex >= 0) {
            val shift = contract.shifts[templateData.shiftIndex]
            // Activity entries get item type 4 with the template's times and a final flag of 0;
            // other entries get type 2, zero times and a flag of 1.
            fun makeItem(day: PlanningDay) =
                    PlanningItemIn(agent.agentId, day.dayVariant,
                            if (templateData.activity) 4 else 2, day.itemId,
                            shift.wmShiftId,
                            if (templateData.activity) templateData.start else 0.0,
                            if (templateData.activity) templateData.end else 0.0,
                            templateData.comment,
                            if (templateData.activity) 0 else 1
                    )

            if (errorMessage.isEmpty()) {
                selectedDays.forEach { day ->
                    val item = makeItem(day)
                    // Unplanned days are inserted and planned days of the same kind are edited. A
                    // planned day of the other kind needs a delete and then a re-insert, because
                    // its item type changes.
                    if (!day.planned) itemsForInsert.add(item)
                    else if (day.activity == templateData.activity) itemsForEdit.add(item)
                    else {
                        // The delete must name the day's existing type. Example: a day planned
                        // with type 2 and an activity template builds type 4, is reset to 2 for
                        // the delete, and removePlanning flips it back to 4 before inserting.
                        item.item = if (day.activity) 4 else 2
                        itemsForRemove.add(item)
                    }
                }

                // Up to three requests run at the same time; each one clears the shared progress
                // flag and reloads only its own dates when it finishes.
                if (itemsForInsert.isNotEmpty()) insertPlanning(itemsForInsert)
                if (itemsForEdit.isNotEmpty()) editPlanning(itemsForEdit)
                if (itemsForRemove.isNotEmpty()) removePlanning(itemsForRemove, true)
                return true
            }
            showErrorMessage(errorMessage)
        }
        return false
    }

    /**
     * Days with a non-empty error are removed even if not marked planned; the item type comes from
     * the day's own activity flag. Returns false with no message when nothing qualifies.
     */
    fun applyRemovePlanningChanges(): Boolean {
        if (!checkOnAgentAndContractAvailable()) return false
        val itemsForRemove = mutableListOf<PlanningItemIn>()
        selectedDays.forEach { day ->
            if (day.planned || day.error.isNotEmpty())
                itemsForRemove.add(PlanningItemIn(agent.agentId, day.dayVariant,
                        if (day.activity) 4 else 2,
                        day.itemId))
        }
        if (itemsForRemove.size > 0) removePlanning(itemsForRemove)
        else return false
        return true
    }

    /**
     * Insert errors go to onLoadedPlanningError, but the planning for the inserted dates is
     * reloaded either way so the view shows the server's state.
     */
    private fun insertPlanning(itemsToInsert: List<PlanningItemIn>) {
        val input = WfmPlanningIn(0, itemsToInsert, false)
        progress = true
        addDisposable(
                timetableService.insertPlanning(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress = false
                        }
                        .subscribe({
                            progress = false
                            val json = Gson().fromJson(it.get("return"), RestPlanningResponse::class.java)
                            if (json.errorArraySize != 0) onLoadedPlanningError.invoke(json.errors as MutableList<RestError>)
                            getPlanningPeriod(itemsToInsert.map { it.date })
                        }, {
                        })
        )
    }

    // With editAfterRemoving the removed items are inserted again with the opposite item type
    private fun removePlanning(itemsToRemove: List<PlanningItemIn>, editAfterRemoving: Boolean = false) {
        // Each entry keeps the agent, date, item type and item id of its source item.
        val removeItems = mutableListOf<PlanningItemDelete>()
        itemsToRemove.forEach { item ->
            removeItems.add(PlanningItemDelete(item.agentID, item.date, item.item, item.itemId))
        }
        val input = WfmPlanningDelete(0, removeItems, false)
        progress = true
        addDisposable(
                timetableService.removePlanning(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress = false
                        }
                        .subscribe({
                            progress = false
                            val json = Gson().fromJson(it.get("return"), RestPlanningResponse::class.java)
                            // The re-insert reuses and changes the same item objects, which still
                            // hold the template's shift, times and comment. If the delete reported
                            // errors, nothing is re-inserted and the dates are just reloaded.
                            if (editAfterRemoving) {
                                if (json.errorArraySize == 0) {
                                    itemsToRemove.forEach {
                                        it.item = if (it.item == 2) 4 else 2
                                    }
                                    // The insert's completion reloads the planning, which is why
                                    // this path returns without reloading.
                                    insertPlanning(itemsToRemove)
                                    return@subscribe
                                }
                            }
                            // Delete errors are not passed to onLoadedPlanningError; the reload
                            // for the removed dates is the only feedback.
                            getPlanningPeriod(itemsToRemove.map { it.date })
                        }, {
                        })
        )
    }

    /**
     * Reports errors when the errors list is non-empty, unlike insertPlanning, which checks
     * errorArraySize; in both, the edited dates are then reloaded.
     */
    private fun editPlanning(itemsToEdit: List<PlanningItemIn>) {
        val input = WfmPlanningIn(0, itemsToEdit, false)
        progress = true
        addDisposable(
                timetableService.editPlanning(base64, input)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            progress = false
                        }
                        .subscribe({
                            progress = false
                            val json = Gson().fromJson(it.get("return"), RestPlanningResponse::class.java)
                            if (json.errors != null && json.errors.isNotEmpty()) onLoadedPlanningError.invoke(json.errors as MutableList<RestError>)
                            getPlanningPeriod(itemsToEdit.map { it.date })
                        }, {
                        })
        )
    }

    /**
     * Delegates to WfmDataHelper; monthAfterCurrent is the month offset counted from the given
     * calendar.
     */
    fun getMonthData(monthAfterCurrent: Int, calendar: Calendar): WfmMonthData {
        return WfmDataHelper.getMonthData(monthAfterCurrent, calendar)
    }

    /**
     * Filtered again on every read, so it shows the current pages that hold a non-null fragment.
     */
    val fragments get() = pages.filter { it.fragment != null }

    override fun onCleared() {
        super.onCleared()
        // Counterpart of every addDisposable call above; runs when the ViewModel is cleared, so
        // any request still pending is released with it.
        clearDisposables()
    }

}
