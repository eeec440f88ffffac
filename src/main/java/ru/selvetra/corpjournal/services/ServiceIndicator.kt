/*
 * Keeps a live list of HR service tiles and refreshes their availability on a timer.
 * fetchAndRepeat must run first: it builds the fixed online, offline and maternity-blocked lists
 * from string resources, seeds services with the online plus offline entries, and starts polling
 * the API. Each polled result, together with the offline list, goes through
 * determineServicesAvailability, which applies the maternity rule via
 * deriveAvailabilityOfSingleService and changes the matching entries of the current list in place
 * before publishing it again. The lookup methods read only the online and offline lists, so they
 * find nothing until fetchAndRepeat has run.
 */
package ru.selvetra.corpjournal.services

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.IHomnetAPI
import ru.selvetra.corpjournal.model.HrService
import ru.selvetra.corpjournal.ui.hrservices.model.HrServiceItem
import ru.selvetra.corpjournal.ui.profile.HrServiceType
import ru.selvetra.corpjournal.utils.DatabindingObservables
import ru.dranerex.auth.IAuthService

class ServiceIndicator @Inject constructor(
    private val api: IHomnetAPI,
    private val authService: IAuthService
) : IServiceIndicator {
    /**
     * Each fetchAndRepeat call replaces this with a new instance, and its value holds the same
     * list objects whose statuses are then changed in place.
     */
    override var services: MutableLiveData<List<HrService>> = MutableLiveData()

    private var onlineServices: List<HrService> = listOf()
    private var offlineServices: List<HrService> = listOf()

    /**
     * Only the type names of these entries are used, to decide which services are blocked during
     * maternity leave.
     */
    private var servicesUnavailableForMaternity: List<HrService> = listOf()

    override fun fetchAndRepeat(secondsInPeriod: Long, lifecycleObservable: DatabindingObservables,
                                app: Application) {
        //setup here HrServices that are not available for maternity
        servicesUnavailableForMaternity = listOf(
            HrService(HrServiceType.smi, app.getString(R.string.hr_smi), R.drawable.ic_medical, true),
            HrService(HrServiceType.vacation, app.getString(R.string.hr_vacation), R.drawable.ic_vacation),
            HrService(HrServiceType.recruitment, app.getString(R.string.hr_recruitment), R.drawable.ic_recruting, true),
            HrService(HrServiceType.training_Space, app.getString(R.string.hr_training_space), R.drawable.ic_traning_spaice, true),
            HrService(HrServiceType.sendDocAsManager, app.getString(R.string.hr_send_documents_as_manager), R.drawable.ic_request_to_me),
            HrService(HrServiceType.sendDocAsResponsible, app.getString(R.string.hr_send_documents_as_responsible), R.drawable.ic_request_to_me),
        )

        //online services
        onlineServices = listOf(
            HrService(HrServiceType.documentsRequest, app.getString(R.string.hr_documentsRequest), R.drawable.ic_documents),
            HrService(HrServiceType.vacation, app.getString(R.string.hr_vacation), R.drawable.ic_vacation),
            HrService(HrServiceType.sendDocAsManager, app.getString(R.string.hr_send_documents_as_manager), R.drawable.ic_request_to_me),
            HrService(HrServiceType.sendDocAsResponsible, app.getString(R.string.hr_send_documents_as_responsible), R.drawable.ic_request_to_me),
        )

        //offline services
        offlineServices = listOf(
            HrService(HrServiceType.schedule, app.getString(R.string.hr_schedule), R.drawable.ic_calendar, true),
            HrService(HrServiceType.addressBook, app.getString(R.string.hr_addressBook), R.drawable.ic_user, true),
            HrService(HrServiceType.smi, app.getString(R.string.hr_smi), R.drawable.ic_medical, true),
            HrService(HrServiceType.more, app.getString(R.string.hr_more), R.drawable.ic_outherservices, true),
            HrService(HrServiceType.usefulInfo, app.getString(R.string.hr_useful_info), R.drawable.ic_info, true),
            HrService(HrServiceType.cashCredit, app.getString(R.string.hr_cash_credit), R.drawable.ic_credit_cart, true),
            HrService(HrServiceType.mortgage, app.getString(R.string.hr_mortgage), R.drawable.ic_calculator, true),
            HrService(HrServiceType.recruitment, app.getString(R.string.hr_recruitment), R.drawable.ic_recruting, true),
            HrService(HrServiceType.training_Space, app.getString(R.string.hr_training_space), R.drawable.ic_traning_spaice, true),
            HrService(HrServiceType.myRequests, app.getString(R.string.hr_my_requests), R.drawable.ic_request, true),

            HrService(HrServiceType.sendDoc, app.getString(R.string.hr_send_doc), R.drawable.ic_request_to_me, true),
            HrService(HrServiceType.getDoc, app.getString(R.string.hr_get_doc), R.drawable.ic_documents, true)
        )

        //init initial statuses
        services = MutableLiveData(onlineServices + offlineServices)

        // repeatWhen subscribes again after each completion, waiting secondsInPeriod first. retry
        // subscribes again at once on an IOException, which includes its subclass
        // ProtocolException. Any other error is logged and ends the polling, and the empty error
        // handler keeps that error from reaching RxJava's global handler. The disposable is handed
        // to lifecycleObservable so that the polling stops along with that owner.
        val disposable = api.getAvailable()
            .repeatWhen { t: Flowable<Any> -> t.delay(secondsInPeriod, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry { it -> it is ProtocolException || it is IOException }
            .doOnError { Log.e("services_logging", it.localizedMessage) }
            .doOnNext { services.value = this.determineServicesAvailability(it, this.offlineServices) }
            .subscribe({ }, { })
            .apply { lifecycleObservable.addDisposable(this) }
    }

    /**
     * Network items come first and offline services last, so when both carry the same type the
     * offline values are applied later and win. The method returns the very list held by services,
     * or null if it has no value, and the caller assigns it back so that observers are notified.
     */
    private fun determineServicesAvailability(onlineServices: List<HrServiceItem>, offlineServices: List<HrService>): List<HrService>? {
        val currentServices = services.value

        (onlineServices + offlineServices).forEach {
            // Items without a type are skipped.
            val type = it.serviceType ?: return@forEach

            val (available, status) = deriveAvailabilityOfSingleService(
                type.name,
                this.servicesUnavailableForMaternity.map { unavailableService -> unavailableService.type.name },
                it.available,
                this.authService.isOnMaternityLeave
            )

            currentServices?.apply {
                // Only the first entry of that type is updated, and a type missing from the
                // current list is ignored.
                find { it.type == type }?.setStatus(available, status)
            }
        }

        return currentServices
    }

    /**
     * For example, type vacation while on maternity leave gives (false, the apology message), and
     * the same type when not on leave gives (serviceIsAvailableOnNetwork, null). Names are
     * compared as strings, so a blocked entry must use exactly the same enum name.
     */
    private fun deriveAvailabilityOfSingleService(serviceTypeName: String, maternityBlockedServiceTypeNames: List<String>,
                                                  serviceIsAvailableOnNetwork: Boolean,
                                                  userIsOnMaternityLeave: Boolean) : Pair<Boolean, String?> {
        val mayBeAvailable = when {

            userIsOnMaternityLeave
                    && maternityBlockedServiceTypeNames.contains(serviceTypeName) -> false
            else -> serviceIsAvailableOnNetwork
        }

        // A status message is set only when the maternity rule blocks the service; a service that
        // is just unavailable on the network gets null.
        val status = when {

            userIsOnMaternityLeave
                    && !mayBeAvailable
                    && maternityBlockedServiceTypeNames.contains(serviceTypeName) ->
                "Данный сервис недоступен для сотрудников, находящихся в декретном отпуске. " +
                "Приносим свои извинения."
            else -> null
        }

        return Pair(mayBeAvailable, status)
    }

    /**
     * Offline entries are searched first, so if both lists hold the same type, the offline one is
     * returned.
     */
    override fun getService(type: HrServiceType): HrService? {
        return (offlineServices + onlineServices).find { it.type == type }
    }

    override fun getServicesForTypes(types: List<HrServiceType>): List<HrService> {
        return this.getServices(offlineServices + onlineServices, types)
    }

    override fun filterServicesForTypes(services: List<HrService>, types: List<HrServiceType>): List<HrService> {
        return this.getServices(services, types)
    }

    /**
     * The result follows the order of types, not of etalon. Unknown types are dropped, a type
     * repeated in types adds the same entry twice, and an empty types list gives an empty result.
     */
    private fun getServices(etalon: List<HrService>, types: List<HrServiceType>) : List<HrService> {
        val result = mutableListOf<HrService>()

        types.forEach { type ->
            etalon.find { it.type == type }?.apply {
                result.add(this)
            }
        }

        return result
    }
}
