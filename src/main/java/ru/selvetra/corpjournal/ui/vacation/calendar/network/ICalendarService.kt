/*
 * Declares the two vacation-data requests that CalendarService implements and CalendarRepository
 * delegates to, each returning a single RxJava result.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.network

import io.reactivex.Single

import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Vacations

interface ICalendarService {
    fun getData() : Single<RestGetData>

    fun getVacationMe() : Single<Vacations>
}
