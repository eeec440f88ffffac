/*
 * Holds state for the information screen: three injected services, a container for Rx
 * subscriptions, LiveData for a description and the selected city, level and risk, and plan data
 * kept as JSON with a path string.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsInformation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.dranerex.auth.IAuthService

class DmsInformationViewModel(app: Application) :
        AndroidViewModel(app) {

    @Inject
    lateinit var dmsService: IDmsService

    @Inject
    lateinit var authService: IAuthService

    @Inject
    lateinit var publisherService: IPublisherService

    /**
     * Collects Rx subscriptions so they can be disposed together in one call.
     */
    var compositeDisposable = CompositeDisposable()

    var dmsDescription = MutableLiveData<String>("")

    /**
     * Plain lists of loaded choices, kept apart from the LiveData selections and starting empty.
     */
    val loadedCities: MutableList<String> = ArrayList()
    val loadedLevels: MutableList<String> = ArrayList()
    val loadedRisks: MutableList<String> = ArrayList()

    /**
     * Each selection starts as an empty string, so observers always receive a non-null value.
     */
    var selectedCity = MutableLiveData<String>("")
    var selectedLevel = MutableLiveData<String>("")
    var selectedRisk = MutableLiveData<String>("")

    /**
     * Stays null until a JSON array is assigned; planPath likewise starts as an empty string.
     */
    var plansJson: JsonArray? = null
    var planPath = ""
}
