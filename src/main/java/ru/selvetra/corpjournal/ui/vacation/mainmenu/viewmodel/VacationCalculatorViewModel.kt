/*
 * Loads vacation limits for one person and exposes them as LiveData day counts plus a loading
 * state. getLimits chains two interactor calls. The limit call supplies required and recommended.
 * Then calculateLimits for the selected date supplies planned and remaining from the first element
 * of its result. selectedDate starts at today, and the two format helpers render it as yyyy-MM-dd
 * for the backend or dd.MM.yyyy for display, returning null while it is null.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.vacation.base.network.Resource
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetLimit
import ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor.VacationInteractor

class VacationCalculatorViewModel : ViewModel() {

    @Inject
    lateinit var vacationInteractor: VacationInteractor

    val dateFormatBackend = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dateFormatFrontend = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    var selectedDate: MutableLiveData<LocalDate?> = MutableLiveData(LocalDate.now())
    val loadingState = MutableLiveData<Resource<RestGetLimit>>()
    var remaining: MutableLiveData<Int?> = MutableLiveData(0)
    var planned: MutableLiveData<Int?> = MutableLiveData(0)
    var required: MutableLiveData<Int?> = MutableLiveData(0)
    var recommended: MutableLiveData<Int?> = MutableLiveData(0)


    @RequiresApi(Build.VERSION_CODES.O)
    fun formatSelectedDateToBackend(): String? {
        return selectedDate.value?.format(dateFormatBackend)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun formatSelectedDateToFrontend(): String? {
        return selectedDate.value?.format(dateFormatFrontend)
    }

    /**
     * The caller owns the returned Disposable. loadingState becomes Loading on subscribe, then
     * SuccessNoValue or Error.
     */
    fun getLimits(pernMe: String): Disposable {
        return vacationInteractor.getLimit(pernMe)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingState.postValue(Resource.Loading())
            }
            .flatMap {
                // toString().toInt() accepts any value whose text is a decimal integer; any other
                // text throws and ends the chain in Error.
                val required: Int = it.required.toString().toInt()
                val recommended: Int = it.recommended.toString().toInt()
                this.required.postValue(required)
                this.recommended.postValue(recommended)
                // A null selectedDate sends an empty date string.
                vacationInteractor.calculateLimits(formatSelectedDateToBackend() ?: "",pernMe)
            }
            .map {
                // Only the first element is read; an empty result throws and is reported as Error.
                val planned : Int = it[0].planned.toInt()
                val remaining : Int = it[0].quota.toInt()
                this.planned.postValue(planned)
                this.remaining.postValue(remaining)
            }
            .subscribe({
                loadingState.postValue(Resource.SuccessNoValue())
            }, {
                loadingState.postValue(Resource.Error(it.localizedMessage))
                Log.e("vacation_calc", it.localizedMessage)
            })
    }
}
