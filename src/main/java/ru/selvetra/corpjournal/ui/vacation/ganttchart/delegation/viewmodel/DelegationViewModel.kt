/*
 * Loads and creates delegations for the current employee over the period held in UtilVacationData,
 * and loads employees as of today. Each load or post call makes a fresh LiveData, stores it in a
 * field and then starts an Rx request whose callbacks post results through that field. Reply
 * bodies are read as JSON lists with Gson: delegation rows are turned into DelegationModel items,
 * and a post's reply becomes a list of RestError. The injected repository and cases are lateinit,
 * so they must be set before any call.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.ui.vacation.base.network.Response
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetDelegations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostDelegation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Delegations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestError
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetDelegations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.delegation.model.DelegationModel
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.LoadDataVacationGanttCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.domain.PostVacationCase
import ru.selvetra.corpjournal.ui.vacation.ganttchart.repository.GanttRepository
import ru.selvetra.corpjournal.utils.DatabindingViewModel

class DelegationViewModel : DatabindingViewModel() {

    @Inject lateinit var ganttRepository: GanttRepository
    @Inject lateinit var loadDataVacationCase: LoadDataVacationGanttCase
    @Inject lateinit var postVacationCase: PostVacationCase
    /**
     * Replaced on each loadDelegation call; getDelegation's callbacks read this field when the
     * reply arrives, not when the request starts.
     */
    private var response: MutableLiveData<Response<MutableList<DelegationModel>>>? = null
    private var responseDelegation: MutableLiveData<Response<MutableList<RestError>>>? = null
    /**
     * Default delegate for postDelegationLiveData; the default is read at call time, so it must be
     * set before calling.
     */
    var iPernr = ""

    /**
     * No schedulers are applied here, so the caller chooses the threads.
     */
    fun getEmployees(): Single<List<RestGetEmployees>> =
            loadDataVacationCase.loadEmployees(GanttUtil.today)

    fun postDelegationLiveData(type: Int,
                               begda: String,
                               endda: String,
                               pernDeleg: String = iPernr): MutableLiveData<Response<MutableList<RestError>>> {
        // Set before postDelegation starts, because its callbacks post through this field.
        responseDelegation = MutableLiveData()
        postDelegation(type, begda, endda, pernDeleg)
        return responseDelegation!!
    }

    private fun postDelegation(type: Int, begda: String, endda: String, pernDeleg: String) {
        // UtilVacationData.pernMe!! is read while the request is built, so a null throws to the
        // caller instead of reaching the error callback.
        addDisposable(ganttRepository.postDelegation(PostDelegation(begda,
                endda,
                type,
                UtilVacationData.pernMe!!,
                pernDeleg))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: ResponseBody ->
                    val json = t.string()
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic List<RestError> type that
                    // Gson needs at runtime.
                    val listType: Type = object : TypeToken<List<RestError>>() {}.type
                    // Gson returns null for an empty body, and that null is still passed on inside
                    // a success.
                    val listRestError: MutableList<RestError>? =
                            gson.fromJson(json, listType)
                    responseDelegation?.postValue(Response.success(listRestError))

                }, { e ->
                    responseDelegation?.postValue(Response.error(e.message ?: e.toString(),
                            null))
                }))
    }

    fun loadDelegation(): MutableLiveData<Response<MutableList<DelegationModel>>> {
        response = MutableLiveData()
        getDelegation()
        return response!!
    }

    private fun getDelegation() {
        // Loading is posted on subscribe, before the request runs; there is no observeOn, so both
        // callbacks run on the new thread and postValue hands the values to the main thread.
        addDisposable(ganttRepository.getDelegations(
                GetDelegations(
                        UtilVacationData.begmn,
                        UtilVacationData.endmn,
                        UtilVacationData.pernMe
                ))
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe { response?.postValue(Response.loading(null)) }
                .subscribe({ t: ResponseBody ->
                    val json = t.string()
                    val gson = Gson()
                    val listType: Type = object : TypeToken<List<RestGetDelegations>>() {}.type
                    val listGetDelegations: List<RestGetDelegations>? =
                            gson.fromJson(json, listType)
                    // Rows are first copied into a Delegations holder and then mapped to
                    // DelegationModel; each constructor gets its arguments in its own order, such
                    // as fio, begda, endda, pernr for DelegationModel.
                    val delegation = Delegations()
                    if (listGetDelegations != null) {
                        for (item in (listGetDelegations)) {
                            delegation.listDelegations.add(
                                    RestGetDelegations(
                                            item.pernr,
                                            item.fio,
                                            item.endda,
                                            item.begda
                                    ))
                        }
                        val listDelegationFull: MutableList<DelegationModel> = mutableListOf()
                        for (i in delegation.listDelegations) {
                            listDelegationFull.add(DelegationModel(
                                    i.fio,
                                    i.begda,
                                    i.endda,
                                    i.pernr
                            ))
                        }
                        response?.postValue(Response.success(listDelegationFull))
                    } else {
                        // A null list still counts as success with null data, while an empty list
                        // gives success with an empty list.
                        response?.postValue(Response.success(null))
                    }
                }, { e ->
                    response?.postValue(Response.error(e.message ?: e.toString(),
                            null))
                }))
    }
}
