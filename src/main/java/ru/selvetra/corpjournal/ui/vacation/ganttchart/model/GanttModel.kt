/*
 * Groups an employee's VacationModel with the day headers, the current DataVacation list, an
 * optional older list and managerTool.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

data class GanttModel(var vacationEmploee: VacationModel
                      , var headerDayOfMonth:List<DataHeader>
                      , var vacationMe: List<DataVacation>
                      , var vacationMeOld: List<DataVacation>?=null
                      , var managerTool: Int )
