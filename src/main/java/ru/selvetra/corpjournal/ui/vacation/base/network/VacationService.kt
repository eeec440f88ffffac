/*
 * Injected facade over IAPIVacation. Each public method forwards its request model to the api call
 * of the same name and returns that call's Single unchanged, with no threading, caching or mapping
 * added. Callers therefore choose schedulers and handle errors themselves. The class keeps no
 * state besides the api reference. A private helper reshapes a limit list into ModelLimit.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import ru.selvetra.corpjournal.base.IAPIVacation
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
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.RestGetPersg

/**
 * The dependency injection container builds this class and supplies the api instance.
 */
class VacationService @Inject constructor(
		private val api: IAPIVacation
) {

	fun getData(): Single<RestGetData> {
		return 	api.getData()
	}

	fun getVacations(data: GetVacation): Single<List<RestGetVacation>> {
		return 	api.getVacations(data)
	}

	fun getLimits(data: GetLimit): Single<List<RestGetLimit>> {
		return 	api.getLimits(data)
	}

	fun getEmployees(data: GetEmployees): Single<List<RestGetEmployees>> {
		return 	api.getEmployees(data)
	}

	fun getApprovers(data: GetApprovers): Single<List<RestGetApprovers>> {
		return 	api.getApprovers(data)
	}

	/**
	 * Post calls return the raw ResponseBody, so parsing the reply is left to the subscriber.
	 */
	fun postVacations(data: PostVacations): Single<ResponseBody> {
		return 	api.postVacations(data)
	}

	fun postDelegation(data: PostDelegation): Single<ResponseBody> {
		return 	api.postDelegation(data)
	}

	/**
	 * Unlike the other get calls, delegations come back as a raw ResponseBody rather than typed
	 * models.
	 */
	fun getDelegations(data: GetDelegations): Single<ResponseBody> {
		return 	api.getDelegations(data)
	}

	fun getCalculateLimits(data: GetCalculateLimit): Single<List<RestCalculateLimit>> {
		return 	api.getCalculateLimits(data)
	}

	/**
	 * Builds ModelLimit from the first list element only and ignores the rest, so a two-element
	 * list yields values from limit[0] alone. An empty list throws IndexOutOfBoundsException.
	 */
	private fun parseLimitResponse(limit: List<RestGetLimit>): ModelLimit =
		ModelLimit(
				limit[0].restWthReq,
				limit[0].plvacDays,
				limit[0].obligMinusReq,
				limit[0].recomMinusReq
		)

	fun getPersg(): Single<RestGetPersg> {
		return api.getPersg()
	}
}
