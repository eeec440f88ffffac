/*
 * Narrows an employee list for a LiveData builder. When the paired flag is true, it keeps only
 * employees who have a status-0 vacation whose pernrApprove is pernMeActual and who are not
 * pernMeActual. Otherwise it passes the list through.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.LiveDataScope
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

internal suspend fun LiveDataScope<List<Employee>?>.emitEmployeeStore(
    pEmployeeStore: Pair<List<Employee>?, Boolean?>,
    viewModel: VacationViewModel
) {
    val (employees, bool) = pEmployeeStore
    if (employees != null && bool != null)
    viewModel.run {
        // Nothing is emitted while either half of the pair or the view model's filtered vacations
        // is null, so observers keep their last value.
        filteredVacations_.value?.let { filteredVacations: List<RestGetVacation> ->
            if (bool) emit(employees.filter { emp ->
                filteredVacations.any {
                    it.sgStatus == "0".toInt()
                            && it.pernr == emp.pernr
                            && it.pernrApprove == pernMeActual
                            && it.pernr != pernMeActual
                }
            })
            else emit(employees)
        }
    }
}
