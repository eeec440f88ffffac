/*
 * Turns view-model calls into VacationRepository requests and reshapes the responses. Each request
 * is built when its method is called, so getCurrentDate stamps the day of that call rather than
 * the day of subscription. Exceptions thrown inside map reach subscribers as an error of the
 * Single. One Singleton instance, and so one immutable formatter, is shared by all callers.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.interactor

import io.reactivex.Single

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetEmployees
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetVacation
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItPernr
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.Item
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetApprovers
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetData
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.ModelLimit
import ru.selvetra.corpjournal.ui.vacation.mainmenu.model.RestGetPersg
import ru.selvetra.corpjournal.ui.vacation.mainmenu.repository.VacationRepository

@Singleton
class VacationInteractor @Inject constructor(
    private val vacationRepository: VacationRepository
) : IVacationInteractor {

    /**
     * Pattern yyyy-MM-dd; LocalDate.now() in getCurrentDate uses the system default time zone.
     */
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    fun getCurrentDate(): String =
        dateFormat.format(LocalDate.now())

    /**
     * Null groups count as empty when lists are joined, but an empty response list makes reduce
     * throw and fails the Single.
     */
    override fun getEmployees(pernrMe: String, currentEmployeeList: List<Employee>): Single<List<Employee>> =
        vacationRepository.getEmployees(GetEmployees(getCurrentDate(), pernrMe)).map {
            // Merge all groups into one list; keep the "included" flag of employees already known
            val employees = it
                .map { responseData ->
                    responseData
                        .group
                        ?.toList()
                }
                .reduce { sumEmployees, employees ->
                    sumEmployees.orEmpty().plus(employees.orEmpty())
                }

            // With no known employees yet, every returned employee is marked included.
            if (currentEmployeeList.isEmpty()) {
                employees?.forEach { employee ->
                    employee.included = true
                }
            }

            // Employees already in currentEmployeeList take its included flag, and new ones keep
            // the flag they arrived with. For example, known [A excluded] and response [A, B] give
            // A excluded and B unchanged.
            employees?.filter { employee ->
                currentEmployeeList.any { myEmployee ->
                    myEmployee.pernr == employee.pernr
                }
            }?.forEach { sameEmployee ->
                val existingEmployee = currentEmployeeList.find { it.pernr == sameEmployee.pernr }
                sameEmployee.included = existingEmployee?.included ?: true
            }

            employees
        }

    override fun getInitialData(): Single<RestGetData> = vacationRepository.getInitialData()
    /**
     * pernrMe is appended, so the user's own vacations are always requested; if pernrs already
     * holds it, it is sent twice.
     */
    override fun getVacations(pernrMe: String, pernrs: List<String>): Single<List<RestGetVacation>> =
        vacationRepository.getVacations(GetVacation(
            UtilVacationData.begmn,
            UtilVacationData.endmn,
            pernrMe,
            ItPernr(pernrs + pernrMe)
        ))

    /**
     * Limits are computed only for the current user as of today; calculateLimits does the same for
     * a chosen date.
     */
    override fun getCalculateLimits(pernrMe: String): Single<List<RestCalculateLimit>> =
        vacationRepository.getCalculateLimits(
            GetCalculateLimit(
                getCurrentDate(),
                itPernr = ItPernr(listOf(pernrMe))
            )
        )

    override fun getPersg(): Single<RestGetPersg> = vacationRepository.getPersg()

    override fun getApprovers(pernrMe: String): Single<List<RestGetApprovers>> =
        vacationRepository.getApprovers(GetApprovers(
            getCurrentDate(),
            pernrMe
        ))

    /**
     * The period comes from UtilVacationData, curDate is passed in two positions, and the request
     * names only the current user.
     */
    override fun getLimit(pernrMe: String): Single<ModelLimit> = vacationRepository.getLimit(GetLimit(
        UtilVacationData.begmn,
        UtilVacationData.curDate,
        UtilVacationData.endmn,
        UtilVacationData.curDate,
        "0001",
        Item(listOf(pernrMe))
    )).map {
        // Only the first element is read, so an empty list throws. Each field is trimmed before
        // toInt, so " 7 " becomes 7, while non-numeric text throws NumberFormatException.
        ModelLimit(
            it[0].restWthReq.trim().toInt(),
            it[0].plvacDays.trim().toInt(),
            it[0].obligMinusReq.trim().toInt(),
            it[0].recomMinusReq.trim().toInt()
        )
    }
    /**
     * This method is not part of IVacationInteractor, so callers need the concrete class to reach
     * it.
     */
    fun calculateLimits(
        date: String,
        pernrMe: String
    ): Single<List<RestCalculateLimit>> =
        vacationRepository.getCalculateLimits(
            GetCalculateLimit(
                date,
                itPernr = ItPernr(listOf(pernrMe))
            )
        )
}
