/*
 * Contract for HR document requests: each method takes one request body and returns a Single of
 * the server reply. getNdflData, getOfficeAddress, getPersonalData and getAddressesFromKladr have
 * typed responses, and the rest return a plain JsonObject. HrDocumentsService implements it by
 * direct delegation to IHrDocumentsAPI.
 */
package ru.selvetra.corpjournal.services

import com.google.gson.JsonObject
import io.reactivex.Single
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.CopyDocumentDataRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.EmploymentDataIn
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

interface IHrDocumentsService {

    /**
     * getNdflData, getOfficeAddress and getPersonalData share the same PerntIn body type.
     */
    fun getNdflData(body: PerntIn): Single<NdflDataResponse>

    fun getOfficeAddress(body: PerntIn): Single<OfficeAddressResponse>

    fun getJiraData(body: PerntIn2): Single<JsonObject>

    /**
     * This takes NDFLDataRequest, a different type from the PerntIn used by getNdflData, and
     * replies with a JsonObject.
     */
    fun setNdflData(body: NDFLDataRequest): Single<JsonObject>
    fun getPersonalData(body: PerntIn): Single<PersonalData>
    fun getAddressesFromKladr(body: KladrIn):Single<KladrAdressResponse>

    fun getEmploymentDocumentData(body: EmploymentDataIn): Single<JsonObject>

    /**
     * Each post method takes its own request class and returns an untyped JsonObject.
     */
    fun postEmploymentDocument(body: EmploymentDataRequest): Single<JsonObject>

    fun postChildBenefitDataDocument(body: EmploymentDataRequestChildren): Single<JsonObject>

    fun postSocialDocument(body: SocialDataRequest): Single<JsonObject>

    fun postCopyDocument(body: CopyDocumentDataRequest): Single<JsonObject>

}
