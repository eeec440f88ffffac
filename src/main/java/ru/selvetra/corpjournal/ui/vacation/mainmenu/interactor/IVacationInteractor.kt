/*
 * Contract for the vacation screen's data calls. Each method returns an RxJava Single that emits
 * one result or an error. Most calls take pernrMe, and VacationInteractor adds today's date or the
 * UtilVacationData period to each request.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor

import io.reactivex.Single

import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.ModelLimit
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.RestGetPersg

interface IVacationInteractor {
    /**
     * currentEmployeeList supplies earlier included flags, and returned employees that are already
     * in it keep those flags.
     */
    fun getEmployees(pernrMe: String, currentEmployeeList: List<Employee>): Single<List<Employee>>

    fun getInitialData(): Single<RestGetData>

    fun getVacations(pernrMe: String, pernrs: List<String>): Single<List<RestGetVacation>>

    fun getCalculateLimits(pernrMe: String): Single<List<RestCalculateLimit>>

    fun getPersg(): Single<RestGetPersg>

    fun getApprovers(pernrMe: String): Single<List<RestGetApprovers>>

    fun getLimit(pernrMe: String): Single<ModelLimit>
}
