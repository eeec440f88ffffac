/*
 * Gson model pairing a service description with its availability flag, and turning the service's
 * string name into an HrServiceType so the item can serve as an IHrItem.
 */
package ru.selvetra.corpjournal.ui.hrservices.model

import com.google.gson.annotations.SerializedName
import ru.selvetra.corpjournal.services.IHrItem
import ru.selvetra.corpjournal.ui.profile.HrServiceType
import ru.selvetra.corpjournal.ui.profile.HrServiceType.*

data class HrServiceItem(
    @SerializedName("service")
    val service: Service,

    @SerializedName("available")
    override var available: Boolean

): IHrItem {

    // Recomputed on every read from service.name by exact, case-sensitive matching: "hr_more"
    // gives more, while "HR_MORE" or any name not listed gives null, so callers must handle a
    // missing type.
    override val serviceType: HrServiceType?
        get() = when (this.service.name) {
            "hr_smi" -> smi
            "hr_address_book" -> addressBook
            "hr_personal_info" -> personalInfo
            "hr_my_requests" -> myRequests
            "hr_useful_info" -> usefulInfo
            "hr_request" -> documentsRequest
            "hr_requests_send" -> sendDoc
            "hr_schedule" -> schedule
            "hr_vacation" -> vacation
            "hr_requests_get" -> getDoc
            "hr_cash_credit" -> cashCredit
            "hr_recruitment" -> recruitment
            "hr_send_documents" -> sendDocuments
            "hr_send_documents_as_responsible" -> sendDocAsResponsible
            "hr_send_documents_as_manager" -> sendDocAsManager
            "hr_training_space" -> training_Space
            "hr_mortgage" -> mortgage
            "hr_more" ->  more
            else -> null
        }
}
