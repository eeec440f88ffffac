/*
 * Adapts VacationService to IGanttService so the Gantt chart code can depend on the interface.
 * Eight of the nine methods pass the request object straight through and return the upstream
 * Single unchanged, so its errors and threading are whatever VacationService produces. Only
 * getLimit transforms its result, mapping the list returned by getLimits into one ModelLimit. The
 * class holds no state besides the injected vacationService.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.network

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService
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
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.ganttchart.model.ModelLimit

class GanttService(private val vacationService: VacationService) : IGanttService {

    override fun getEmployees(data: GetEmployees): Single<List<RestGetEmployees>> {
        return vacationService.getEmployees(data)
    }

    override fun getVacations(data: GetVacation): Single<List<RestGetVacation>> {
        return vacationService.getVacations(data)
    }

    override fun getApprovers(data: GetApprovers): Single<List<RestGetApprovers>> {
        return vacationService.getApprovers(data)
    }

    override fun postVacations(data: PostVacations): Single<ResponseBody> {
        return vacationService.postVacations(data)
    }

    override fun postDelegation(data: PostDelegation): Single<ResponseBody> {
        return vacationService.postDelegation(data)
    }

    override fun getDelegations(data: GetDelegations): Single<ResponseBody> {
        return vacationService.getDelegations(data)
    }

    override fun getCalculateLimits(data: GetCalculateLimit): Single<List<RestCalculateLimit>> {
        return vacationService.getCalculateLimits(data)
    }

    override fun getData(): Single<RestGetData> {
        return vacationService.getData()
    }

    /**
     * The map runs only when getLimits succeeds. An empty list makes limit[0] throw
     * IndexOutOfBoundsException inside map, and RxJava delivers that to the subscriber as onError
     * instead of throwing at the caller.
     */
    override fun getLimit(data: GetLimit): Single<ModelLimit> {
        return vacationService.getLimits(data)
            .map {
                parseLimitResponse(it)
            }
    }

    // only the first entry of the response is used
    private fun parseLimitResponse(limit: List<RestGetLimit>) : ModelLimit {
        // The four values are passed positionally, so their order must follow ModelLimit's
        // constructor parameters. For example, swapping plvacDays and restWthReq would silently
        // exchange the two values in the model.
        return ModelLimit(
            limit[0].restWthReq,
            limit[0].plvacDays,
            limit[0].obligMinusReq,
            limit[0].recomMinusReq)
    }
}
