/*
 * Gives the Gantt chart feature one injected entry point to its network calls. Each method
 * forwards its argument to IGanttService and returns the same Single untouched, adding no caching,
 * mapping or threading, so subscription and scheduling stay with the caller. The class is a
 * singleton with an injected constructor, so the dependency-injection framework builds it once per
 * scoping component from whatever IGanttService binding it provides.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetDelegations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostDelegation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.ModelLimit
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService

@Singleton
class GanttRepository @Inject constructor(private var ganttService: IGanttService) {

    fun getData() : Single<RestGetData> {
        return ganttService.getData()
    }

    /**
     * Returns the ModelLimit that GanttService has already built from the first entry of the
     * limits response.
     */
    fun getLimit(data: GetLimit) : Single<ModelLimit> {
        return ganttService.getLimit(data)
    }

    fun getVacations(data: GetVacation) : Single<List<RestGetVacation>> {
        return ganttService.getVacations(data)
    }

    fun getEmployees(data: GetEmployees) : Single<List<RestGetEmployees>> {
        return ganttService.getEmployees(data)
    }

    fun getApprovers(data: GetApprovers) : Single<List<RestGetApprovers>> {
        return ganttService.getApprovers(data)
    }

    /**
     * This method does not subscribe, so the caller decides when, and on which scheduler, the
     * returned Single runs.
     */
    fun postVacations(data: PostVacations)  : Single<ResponseBody> {
        return ganttService.postVacations(data)
    }

    fun postDelegation(data: PostDelegation)  : Single<ResponseBody> {
        return ganttService.postDelegation(data)
    }

    fun getDelegations(data: GetDelegations)  : Single<ResponseBody> {
        return ganttService.getDelegations(data)
    }
}
