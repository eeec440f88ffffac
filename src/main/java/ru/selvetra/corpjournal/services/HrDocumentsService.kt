/*
 * Implements IHrDocumentsService as a thin injected pass-through: every method hands its request
 * body unchanged to the matching IHrDocumentsAPI call and returns that Single as is. No
 * subscribeOn or observeOn is applied, so callers choose threads and handle errors themselves.
 * Several calls return a raw JsonObject, which leaves field parsing to the caller.
 */
package ru.selvetra.corpjournal.services

import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject
import ru.selvetra.corpjournal.base.IHrDocumentsAPI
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

class HrDocumentsService @Inject constructor(private val api: IHrDocumentsAPI) : IHrDocumentsService {

    override fun getNdflData(body: PerntIn): Single<NdflDataResponse> {
        return api.getNdflData(body)
    }

    override fun getOfficeAddress(body: PerntIn): Single<OfficeAddressResponse> {
        return api.getOfficeAddress(body)
    }

    /**
     * Unlike the other reads, this one takes a PerntIn2 body.
     */
    override fun getJiraData(body: PerntIn2): Single<JsonObject> {
        return api.getJiraData(body)
    }

    /**
     * The reply comes back as an untyped JsonObject, unlike the typed NdflDataResponse from
     * getNdflData.
     */
    override fun setNdflData(body: NDFLDataRequest): Single<JsonObject> {
        return api.setNdflData(body)
    }

    override fun getPersonalData(body: PerntIn): Single<PersonalData> {
        return api.getPersonalData(body)
    }

    override fun getAddressesFromKladr(body: KladrIn): Single<KladrAdressResponse> {
        return api.getAddressesFromKladr(body)
    }

    override fun getEmploymentDocumentData(body: EmploymentDataIn): Single<JsonObject> {
        return api.getEmploymentDocumentData(body)
    }

    /**
     * This and the next two post methods each take their own request type, from the work,
     * child_benefit and social packages, and all reply with JsonObject.
     */
    override fun postEmploymentDocument(body: EmploymentDataRequest): Single<JsonObject> {
        return api.postEmploymentDocument(body)
    }

    override fun postChildBenefitDataDocument(body: EmploymentDataRequestChildren): Single<JsonObject> {
        return api.postChildBenefitDataDocument(body)
    }

    override fun postSocialDocument(body: SocialDataRequest): Single<JsonObject> {
        return api.postSocialDocument(body)
    }

    override fun postCopyDocument(body: CopyDocumentDataRequest): Single<JsonObject> {
        return api.postCopyDocument(body)
    }
}
