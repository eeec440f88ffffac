/*
 * Declares how HR services are held and queried: a live list of HrService items, lookups by
 * HrServiceType, and a periodic refresh that is tied to a lifecycle observable and the
 * application.
 */
package ru.selvetra.corpjournal.services

import android.app.Application

import androidx.lifecycle.MutableLiveData

import ru.selvetra.corpjournal.model.HrService
import ru.selvetra.corpjournal.ui.profile.HrServiceType
import ru.selvetra.corpjournal.utils.DatabindingObservables

interface IServiceIndicator {

    var services: MutableLiveData<List<HrService>>

    fun getService(type: HrServiceType): HrService?

    fun getServicesForTypes(types: List<HrServiceType>): List<HrService>

    /**
     * Takes the list to filter as a parameter, so it can work on a list other than the held
     * services.
     */
    fun filterServicesForTypes(services: List<HrService>, types: List<HrServiceType>): List<HrService>

    fun fetchAndRepeat(secondsInPeriod: Long, lifecycleObservable: DatabindingObservables, app: Application)
}
