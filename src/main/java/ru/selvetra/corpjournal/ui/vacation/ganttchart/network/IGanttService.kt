/*
 * Declares the nine calls the Gantt chart feature makes for vacation data. Each call returns an
 * RxJava Single that emits one result or an error. GanttService implements the interface by
 * delegating to VacationService, and GanttRepository depends on the interface rather than on that
 * implementation.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.network

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetDelegations
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostDelegation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.PostVacations
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.ModelLimit

interface IGanttService {

    fun getEmployees(data: GetEmployees) : Single<List<RestGetEmployees>>

    fun getVacations(data: GetVacation) : Single<List<RestGetVacation>>

    fun getApprovers(data: GetApprovers) : Single<List<RestGetApprovers>>

    /**
     * postVacations, postDelegation and getDelegations return the raw OkHttp ResponseBody, so
     * callers must read and close the body themselves.
     */
    fun postVacations(data: PostVacations) : Single<ResponseBody>

    fun postDelegation(data: PostDelegation) : Single<ResponseBody>

    fun getDelegations(data: GetDelegations) : Single<ResponseBody>

    fun getCalculateLimits(data: GetCalculateLimit) : Single<List<RestCalculateLimit>>

    fun getData() : Single<RestGetData>

    /**
     * Unlike the list-returning calls, getLimit emits an already parsed ModelLimit.
     */
    fun getLimit(data: GetLimit) : Single<ModelLimit>

}
