/*
 * Declares the vacation main menu's data calls as RxJava Singles, so each call gives its
 * subscriber exactly one result or one error. Four calls take a request model and return a list of
 * rest models, while getInitialData and getPersg take no arguments and return a single object.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.repository

import io.reactivex.Single
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.RestGetPersg

/**
 * Callers depend on this interface rather than on VacationRepository, so any implementation can be
 * injected in its place.
 */
interface IVacationRepository{

    fun getInitialData(): Single<RestGetData>

    fun getLimit(data: GetLimit): Single<List<RestGetLimit>>

    fun getCalculateLimits(data: GetCalculateLimit): Single<List<RestCalculateLimit>>

    fun getEmployees(data: GetEmployees): Single<List<RestGetEmployees>>

    fun getVacations(data: GetVacation): Single<List<RestGetVacation>>

    fun getApprovers(data: GetApprovers): Single<List<RestGetApprovers>>

    fun getPersg(): Single<RestGetPersg>

}
