/*
 * Fetches vacation data through VacationService on the io scheduler. getData passes the request
 * through unchanged. getVacationMe builds its request from the period bounds and personnel number
 * held in UtilVacationData. It then filters the returned items by comparing slices of their begin
 * and end strings with year values held in GanttUtil. Both shared objects must be filled before
 * getVacationMe is called.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.network

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.vacation.base.network.VacationService
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItPernr
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Vacations
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData

class CalendarService @Inject constructor(private val vacationService: VacationService) : ICalendarService {

   override fun getData(): Single<RestGetData> {
       return vacationService.getData().subscribeOn(Schedulers.io())
   }

   /**
    * Throws NullPointerException when pernMe is null, at the moment of the call rather than
    * through the Single. The same number is sent both as the requester and as the only entry of
    * the list.
    */
   override fun getVacationMe(): Single<Vacations> {
       val begmn = UtilVacationData.begmn
       val endmn = UtilVacationData.endmn
       val pernMe = UtilVacationData.pernMe
       // Only the first subscribeOn in an RxJava chain takes effect, so the trailing computation
       // scheduler does not change where this chain subscribes.
       return vacationService.getVacations(GetVacation(begmn, endmn, pernMe, ItPernr(listOf(pernMe!!))))
           .subscribeOn(Schedulers.io())
           .map {  rest ->
               val getDataList = Vacations()
               for (itemVacation in rest) {

                   // Parses the three characters at indices 1 to 3 as an Int. A shorter string, or
                   // non-digits at those positions, throws inside map, so the Single fails instead
                   // of skipping the item.
                   val begda = itemVacation.begda.substring(1, 4).toInt()
                   val endda = itemVacation.endda.substring(1, 4).toInt()
                   val year = GanttUtil.year
                   val isSingleYear = GanttUtil.isSingleYear()

                 // For `year` 11 or 12, with `isSingleYear()` false, keeps only items whose begin
                 // and end slices both equal `yearBeg` or `yearEnd` respectively. In every other
                 // case every item is kept.
                 if (year == 11 && !isSingleYear) {
                       val yearBeg = GanttUtil.yearBeg
                       // Each kept item is copied into a new RestGetVacation that carries the same
                       // six fields.
                       if (begda == yearBeg &&  endda == yearBeg) getDataList.listHolidays.add(RestGetVacation( itemVacation.pernr, itemVacation.begda, itemVacation.endda,
                           itemVacation.sgStatus, itemVacation.subty, itemVacation.pernrApprove ))
                   }
                   else if (year == 12 && !isSingleYear) {
                       val yearEnd = GanttUtil.yearEnd
                       if (begda == yearEnd && endda == yearEnd) getDataList.listHolidays.add(RestGetVacation( itemVacation.pernr, itemVacation.begda, itemVacation.endda,
                           itemVacation.sgStatus, itemVacation.subty, itemVacation.pernrApprove ))
                   }
               else getDataList.listHolidays.add(RestGetVacation( itemVacation.pernr, itemVacation.begda, itemVacation.endda,
                       itemVacation.sgStatus, itemVacation.subty, itemVacation.pernrApprove ))
               }
               return@map getDataList
           }
           .subscribeOn(Schedulers.computation())
   }
}
