/*
 * Retrofit interface for the vacation endpoints, resolved against the hrUrl base. Every call is a
 * POST. Most send a request model as a JSON body and receive Rest models. postVacations,
 * getDelegations and postDelegation return the raw ResponseBody for the caller to read, and
 * getPersg and getData send no body.
 */
package ru.selvetra.corpjournal.base

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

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
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.RestGetPersg

interface IAPIVacation {

    /**
     * A raw ResponseBody skips Gson conversion, so the caller must read and close it.
     */
    @POST("api/myhome/vacations/postVacations")
    fun postVacations(@Body data: PostVacations): Single<ResponseBody>

    @POST("api/myhome/vacations/getApprovers")
    fun getApprovers(@Body data: GetApprovers): Single<List<RestGetApprovers>>

    @POST("api/myhome/vacations/getVacations")
    fun getVacations(@Body data: GetVacation): Single<List<RestGetVacation>>

    @POST("api/myhome/vacations/getLimits")
    fun getLimits(@Body data: GetLimit): Single<List<RestGetLimit>>

    /**
     * Delegations arrive as a raw body rather than a typed list, unlike the other get calls.
     */
    @POST("api/myhome/vacations/getDelegations")
    fun getDelegations(@Body data: GetDelegations): Single<ResponseBody>

    @POST("api/myhome/vacations/postDelegation")
    fun postDelegation(@Body data: PostDelegation): Single<ResponseBody>

    @POST("api/myhome/vacations/calcLims")
    fun getCalculateLimits(@Body data: GetCalculateLimit): Single<List<RestCalculateLimit>>


    /**
     * This path has no vacations segment, so it resolves to api/myhome/getMe under the same base.
     */
    @POST("api/myhome/getMe")
    fun getPersg(): Single<RestGetPersg>

    @POST("api/myhome/vacations/getEmployees")
    fun getEmployees(@Body data: GetEmployees): Single<List<RestGetEmployees>>

    @POST("api/myhome/vacations/getData")
    fun getData(): Single<RestGetData>

}
