/*
 * Holds the state of a clinics list screen: a selected city, plan info, the clinic list and an
 * error flag, all as LiveData. Its service fields are filled by DmsClinicsComponent.
 */
package ru.selvetra.corpjournal.ui.dms.view.clinics

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import ru.selvetra.corpjournal.ui.dms.data.IDmsService
import ru.selvetra.corpjournal.ui.dms.model.Clinic
import ru.dranerex.auth.IAuthService

class ClinicsViewModel(app: Application) : AndroidViewModel(app) {
    @Inject
    lateinit var dmsService: IDmsService

    @Inject
    lateinit var authService: IAuthService

    var planPath = ""
    var selectedCity = MutableLiveData("")
    var planInfo = MutableLiveData("")
    var list = MutableLiveData<ArrayList<Clinic>>()
    var error = MutableLiveData(false)

    /**
     * Maps the error flag to a view visibility. For example, true gives View.VISIBLE, while false
     * or null gives View.GONE.
     */
    val errorVisibility: LiveData<Int> = Transformations.switchMap(error) {
        when (it) {
            true -> MutableLiveData(View.VISIBLE)
            else -> MutableLiveData(View.GONE)
        }
    }
}
