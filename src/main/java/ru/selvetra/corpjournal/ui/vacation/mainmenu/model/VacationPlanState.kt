package ru.selvetra.corpjournal.ui.vacation.mainmenu.model

/**
* Class that represents status of user's vacation plan
*
* @property temporaryPlannedDays - number of days in current year which are eligible planning for vacation
* @property temporaryPlannedDaysAnyType - number of days in current year which have any vacation type
* @property temporaryCancelledDays - number of cancelled days in current year which are eligible planning for vacation
* @property temporaryCancelledDaysAnyType - number of cancelled days in current year which have any vacation type
* @property selectedWorkingDaysSpan - number of selected days that are not holidays
 */
data class VacationPlanState(
    val temporaryPlannedDays: Int,
    val temporaryPlannedDaysAnyType: Int,
    val temporaryCancelledDays: Int,
    val temporaryCancelledDaysAnyType: Int,
    val selectedWorkingDaysSpan: Int,
    val unpaidVacation: Boolean,
    val requiredDaysToday: Int,
    val selectionModeDelete: Boolean
)
