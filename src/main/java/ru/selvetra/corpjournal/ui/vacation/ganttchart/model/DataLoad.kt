/*
 * Pairs a VacationModel with an optional DataVacation list that is null by default.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

data class DataLoad(var vacationEmploee: VacationModel
, var vacationMeList: MutableList<DataVacation>?=null
)
