/*
 * Splits vacations by whether each entry's pernr equals the view model's pernMe and emits one side
 * into a LiveData builder scope.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.LiveDataScope
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

suspend fun LiveDataScope<List<RestGetVacation>>.emitMyVacations(
	vacations: List<RestGetVacation>,
	model: VacationViewModel
) {
	val list = vacations.filter {
		it.pernr == model.pernMe
	}
	emit(list)
}

suspend fun LiveDataScope<List<RestGetVacation>>.emitNotMyVacations(
	vacations: List<RestGetVacation>,
	model: VacationViewModel
) {
	// This is the exact complement of emitMyVacations, so the two emitted lists together hold
	// every input entry once.
	val list = vacations.filter {
		it.pernr != model.pernMe
	}
	emit(list)
}
