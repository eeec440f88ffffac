/*
 * Builds the vacation list the menu shows from a vacations/employees pair, applying the view
 * model's filterEmployees and managerTool toggles in that order. Nothing is emitted unless both
 * lists are non-null.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.LiveDataScope
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.Employee
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

internal suspend fun LiveDataScope<List<RestGetVacation>>.emitFilteredVacations(
    pVacationsStore: Pair<List<RestGetVacation>?, List<Employee>?>, viewModel: VacationViewModel
) {
    val (vacations, employees) = pVacationsStore
    if (vacations != null && employees != null)
        viewModel.run {
            var filteredVacations: List<RestGetVacation> = vacations
            // Если включён групповой просмотр — отпуска выбранных сотрудников, иначе только свои
            filteredVacations =
                if (filterEmployees.value == true) {
                    // Group view keeps a vacation only if its pernr matches an employee marked
                    // included. An empty or all-excluded employee list gives an empty result.
                    filteredVacations.filter { vacation ->
                        employees
                            .filter { e -> e.included }
                            .any { e -> e.pernr == vacation.pernr }
                    }
                } else {
                    filteredVacations.filter { vacation ->
                        vacation.pernr == pernMe
                    }
                }

            // Если включён инструмент руководителя — из своих отпусков остаются только ожидающие подтверждения
            managerTool.value?.let {
                // A null managerTool acts like false. This step runs after the group/own filter.
                // Own status-0 entries survive it, and other people's vacations are never removed
                // here.
                if (it)
                    filteredVacations = filteredVacations.filter { curr ->
                        !(curr.pernr == pernMe
                                && curr.sgStatus != "0".toInt())
                    }
            }
            emit(filteredVacations)
        }
}
