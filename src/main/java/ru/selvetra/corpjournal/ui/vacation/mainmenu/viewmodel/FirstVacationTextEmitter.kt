/*
 * Produces the status text for the current user's nearest vacation. A status-1 vacation starting
 * today or later wins, then the earliest status-0 one, else a fixed phrase. The chosen begda is
 * shown as dd.MM.yyyy.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.LiveDataScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

internal suspend fun LiveDataScope<String>.emitFirstVacationText(
    vacations: List<RestGetVacation>,
    viewModel: VacationViewModel
) {
    viewModel.run {
        val firstRealVacation =
            vacations
                .filter { it.pernr == pernMe && it.sgStatus == "1".toInt() }
                .filter { LocalDate.parse(it.begda) >= LocalDate.now() }
                .sortedBy { it.begda }
                .firstOrNull()
        // Unlike the status-1 search, no date bound applies, so a past status-0 entry can still be
        // shown.
        val firstPlanedVacation =
            vacations
                .filter { it.pernr == pernMe && it.sgStatus == "0".toInt() }
                .sortedBy { it.begda }
                .firstOrNull()

        if (firstRealVacation != null)
            emit(
                "начало ${
                    DateTimeFormatter.ofPattern("dd.MM.yyyy")
                        .format(LocalDate.parse(firstRealVacation.begda))
                }"
            )
        else if (firstPlanedVacation != null)
            emit(
                "ожидает подтверждения ${
                    DateTimeFormatter.ofPattern("dd.MM.yyyy")
                        .format(LocalDate.parse(firstPlanedVacation.begda))
                }"
            )
        else emit("не запланирован")
    }
}
