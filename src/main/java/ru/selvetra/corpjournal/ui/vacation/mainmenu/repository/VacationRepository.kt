/*
 * Implements the repository by passing each call straight to the injected IAPIVacation, with no
 * caching, mapping, retry or scheduler change. Request models go through unchanged and the
 * returned Single is the API's own, so the API and the subscriber decide errors, threading and
 * when the request starts. @Singleton with @Inject lets the injection graph build one shared
 * instance around the API it provides.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.selvetra.corpjournal.base.IAPIVacation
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

@Singleton
class VacationRepository @Inject constructor(
    private val api: IAPIVacation
) : IVacationRepository{

    /**
     * Names differ between the two layers: getInitialData maps to getData and getLimit maps to
     * getLimits, so a rename must be made on both sides.
     */
    override fun getInitialData(): Single<RestGetData> = api.getData()

    override fun getLimit(data: GetLimit): Single<List<RestGetLimit>> = api.getLimits(data)

    override fun getCalculateLimits(data: GetCalculateLimit): Single<List<RestCalculateLimit>> = api.getCalculateLimits(data)

    override fun getEmployees(data: GetEmployees): Single<List<RestGetEmployees>> = api.getEmployees(data)

    override fun getVacations(data: GetVacation): Single<List<RestGetVacation>> = api.getVacations(data)

    override fun getApprovers(data: GetApprovers): Single<List<RestGetApprovers>> = api.getApprovers(data)

    override fun getPersg(): Single<RestGetPersg> = api.getPersg()


}
