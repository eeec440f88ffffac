/*
 * Emits the employees in listEmployees who have a status-0 vacation in the given list that awaits
 * pernMeActual's approval, leaving out pernMeActual. It emits null when listEmployees has no
 * value.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.LiveDataScope
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

internal suspend fun LiveDataScope<List<Employee>?>.emitPendingApprovals(
    filteredVacations: List<RestGetVacation>,
    viewModel: VacationViewModel
) {
    viewModel.run {
        emit(listEmployees.value?.filter { emp ->
            filteredVacations.any {
                it.sgStatus == "0".toInt()
                        && it.pernr == emp.pernr
                        && it.pernrApprove == pernMeActual
                        && it.pernr != pernMeActual
            }
        })
    }
}
