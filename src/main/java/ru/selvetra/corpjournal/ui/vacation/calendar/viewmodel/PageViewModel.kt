/*
 * Loads the user's vacations and splits each one into per-month entries for a calendar page.
 * loadVacationMe() creates a fresh LiveData, then getVacationMe() posts loading, success or error
 * states to it. init(year) is separate: it does nothing when UtilVacationData isn't initialized,
 * and otherwise sets UtilVacationData.pernMe and the shared GanttUtil year. Both injected fields
 * must be set before either method is used.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.viewmodel

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.ui.vacation.base.network.Response
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Vacations
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.calendar.model.VacationCalendarModel
import ru.selvetra.corpjournal.ui.vacation.calendar.repository.CalendarRepository
import ru.selvetra.corpjournal.utils.DatabindingViewModel

class PageViewModel : DatabindingViewModel(), Observable {
    @Inject
    lateinit var calendarRepository: CalendarRepository

    @Inject
    lateinit var publisherService: IPublisherService

    /**
     * Null until loadVacationMe() assigns it, and each call replaces it, so later posts reach only
     * the newest LiveData.
     */
    private var response: MutableLiveData<Response<List<VacationCalendarModel>>>? =
        null

    /**
     * Загрузка отпускной моего файла
     */
    fun loadVacationMe(): MutableLiveData<Response<List<VacationCalendarModel>>> {
        response =
            MutableLiveData()
        getVacationMe()
        return response as MutableLiveData<Response<List<VacationCalendarModel>>>
    }


    fun init(year: Int) {

        if (!UtilVacationData.isInitialized) {
            return
        }
        // pernMe becomes null when publisherService.me is null.
        UtilVacationData.pernMe = publisherService.me?.sapId

        GanttUtil.year = year

        GanttUtil.getDateNow()

    }

    /**
     * Получаем отпускную моего файла
     */
    private fun getVacationMe() {

        // When vacation data isn't initialized, the failure goes to the LiveData and the
        // repository is not called.
        if (!UtilVacationData.isInitialized) {
            response?.postValue(
                Response.error(
                    "Не удалось обновить данные об отпусках",
                    null
                )
            )
            return

        }

        // The mapping runs on a computation thread, so every update goes through postValue.
        // Loading is posted on subscribe, before any mapping. A thrown error with a null message
        // falls back to the default text.
        val disposable: Disposable = calendarRepository.getVacationMe()
            .map { vacationRest: Vacations ->

                val calendarList = ArrayList<VacationCalendarModel>()
                vacationRest.listHolidays.forEach {

                    // The fixed offsets assume a yyyy-MM-dd string, so "2024-03-20" gives month
                    // "03" and day "20". A null begda or endda throws inside map, and RxJava
                    // routes that to the error branch.
                    val begData = it.begda!!.substring(8)
                    val begMonth = it.begda!!.substring(5, 7)
                    val endData = it.endda!!.substring(8)
                    val endMonth = it.endda!!.substring(5, 7)
                    val status = it.sgStatus

                    // Emits one entry per month the vacation touches. A day of "0" means the range
                    // runs on to that edge of the month. For example, 2024-03-20..2024-05-10 gives
                    // ("03","20","0"), ("4","0","0"), ("05","0","10"). A range into the next year
                    // runs on through December and January.
                    if (begMonth==endMonth){
                        calendarList.add(VacationCalendarModel(begMonth, begData, endData, status))

                    } else if (endMonth.toInt()>begMonth.toInt()+1 || endMonth.toInt()<begMonth.toInt()){
                        calendarList.add(VacationCalendarModel(begMonth, begData, "0", status))
                        // For a range across the year end, the upper bound gets 12 added. With
                        // begMonth 11 and endMonth 2, month takes the values 12 and 13, and the
                        // modulo turns them into "12" and "1".
                        for(month in begMonth.toInt()+1 until endMonth.toInt() + if (endMonth.toInt()<begMonth.toInt()) 12 else 0) {
                            calendarList.add(VacationCalendarModel(((month - 1) % 12 + 1).toString(), "0", "0", status))
                        }
                        calendarList.add(VacationCalendarModel(endMonth, "0", endData, status))
                    }
                    else {
                        // Adjacent months yield just these two entries.
                        calendarList.add(VacationCalendarModel(begMonth, begData, "0", status))
                        calendarList.add(VacationCalendarModel(endMonth, "0", endData, status))
                    }
                }
                return@map calendarList
            }
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe { response?.postValue(Response.loading(null)) }
            .subscribe({ calendarList: List<VacationCalendarModel> ->
                response?.postValue(
                    Response.success(calendarList)
                )
            }
            ) { throwable: Throwable ->
                response?.postValue(
                    Response.error(throwable.message ?: "Не удалось обновить данные об отпусках", null)
                )
            }
        // The subscription is kept only by handing it to addDisposable from DatabindingViewModel.
        addDisposable(disposable)
    }
}
