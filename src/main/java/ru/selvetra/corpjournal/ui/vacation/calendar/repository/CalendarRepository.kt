/*
 * Forwards both requests straight to the injected ICalendarService with no caching or
 * transformation, so callers receive the service's Singles as they are; the class is
 * singleton-scoped in its injection component.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.repository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Vacations
import ru.selvetra.corpjournal.ui.vacation.calendar.network.ICalendarService

@Singleton
class CalendarRepository @Inject constructor(
    private var calendarService: ICalendarService
    ) {

    fun getData(): Single<RestGetData> = calendarService.getData()

    fun getVacationMe(): Single<Vacations> = calendarService.getVacationMe()
}
