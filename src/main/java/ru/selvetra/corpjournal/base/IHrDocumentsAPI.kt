/*
 * Declares the Retrofit calls for HR document forms, all sent as POST requests with a JSON body
 * serialized from a request model and returning an RxJava Single. Read-style calls such as the
 * NDFL, personal data and responsible lookups still use POST and carry the identifying model in
 * the body. Submission calls answer with a raw Gson JsonObject, leaving the caller to read any
 * status fields by name. Lookups map onto typed response models.
 */
package ru.selvetra.corpjournal.base

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import ru.selvetra.corpjournal.model.HrEmployee
import ru.selvetra.corpjournal.model.HrResponsibleResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.CopyDocumentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.EmploymentDataIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.GetResponsibleRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.GetSapInfoRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.KladrIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.NDFLDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.PerntIn
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.PerntIn2
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.child_benefit.EmploymentDataRequestChildren
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.social.SocialDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.work.EmploymentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.KladrAdressResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.NdflDataResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.OfficeAddressResponse
import ru.selvetra.corpjournal.ui.hrdocuments.model.response.PersonalData

interface IHrDocumentsAPI {

    @POST("api/myhome/documents/postEmploymentDocument")
    fun postEmploymentDocument(@Body body: EmploymentDataRequest): Single<JsonObject>

    /**
     * Shares the endpoint of postEmploymentDocument, and only the serialized body model differs,
     * so changing that path affects both calls.
     */
    @POST("api/myhome/documents/postEmploymentDocument")
    fun postChildBenefitDataDocument(@Body body: EmploymentDataRequestChildren): Single<JsonObject>

    @POST("api/myhome/documents/getNdflData")
    fun getNdflData(@Body body: PerntIn): Single<NdflDataResponse>

    @POST("api/myhome/documents/postNdfl")
    fun setNdflData(@Body body: NDFLDataRequest): Single<JsonObject>

    @POST("api/myhome/kladr")
    fun getAddressesFromKladr(@Body body: KladrIn): Single<KladrAdressResponse>

    @POST("api/myhome/documents/getNdflData")
    fun getOfficeAddress(@Body body: PerntIn): Single<OfficeAddressResponse>

    @POST("api/myhome/documents/getPersonalData")
    fun getPersonalData(@Body body: PerntIn): Single<PersonalData>

    @POST("api/myhome/documents/postSocialDocument")
    fun postSocialDocument(@Body body: SocialDataRequest): Single<JsonObject>

    @POST("api/myhome/getResponsible")
    fun getResponsible(
        @Body body: GetResponsibleRequest
    ): Single<HrResponsibleResponse>

    /**
     * Sends PerntIn2, a separate body model from the PerntIn used by the document lookups, and
     * returns the reply untyped.
     */
    @POST("api/myhome/getJiraData")
    fun getJiraData(@Body body: PerntIn2): Single<JsonObject>

    /**
     * When called without an argument, the Kotlin default builds a fresh GetSapInfoRequest for
     * each call and sends it as the body; getManagerEmployees follows the same pattern.
     */
    @POST("api/myhome/getHrbEmployees")
    fun getHrbEmployees(
        @Body request: GetSapInfoRequest = GetSapInfoRequest()
    ): Single<List<HrEmployee>>

    @POST("api/myhome/getManagerEmployees")
    fun getManagerEmployees(
        @Body request: GetSapInfoRequest = GetSapInfoRequest()
    ): Single<List<HrEmployee>>

    @POST("api/myhome/documents/postCopyDocument")
    fun postCopyDocument(
        @Body body: CopyDocumentDataRequest
    ): Single<JsonObject>

    /**
     * Returns the stored form data as an untyped JsonObject, so the caller picks out fields by
     * name.
     */
    @POST("api/myhome/documents/getEmploymentDocumentData")
    fun getEmploymentDocumentData(@Body body: EmploymentDataIn): Single<JsonObject>
}
