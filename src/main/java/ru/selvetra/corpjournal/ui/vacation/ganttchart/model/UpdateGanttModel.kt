package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.ClickDay

/**
 * Generated equals compares vacationEmploee by reference because VacationModel does not override
 * equals, so a cloned model never matches the original.
 */
data class UpdateGanttModel(
    var vacationEmploee: VacationModel, // Список модели отпусков сотрудника
    var vacationMe: List<DataVacation>, // Отпуск текущего сотрудника
    var countPlus: Int, // Счетчик застолбленных дней планируемых сотрудников
    var countMinus: Int, // Счетчик не застолбленных дней планируемых сотрудников
    var limit: Boolean, // Был ли превышен лимит планирования
    var flagClickFirstDay: ClickDay // Флаг пропуска дублирования обработки нажатия на дату
)
