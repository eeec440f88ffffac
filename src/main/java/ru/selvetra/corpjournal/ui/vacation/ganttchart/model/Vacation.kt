package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

/**
 * Объект представляющий планировани отпусков сотрудника
 *
 * @param [role] - Идентификатор группы сотрудников
 * @param [data] - Список дней отпусков
 *
 */
data class Vacation(
    val role: String, // Идентификатор группы сотрудников
    val data: MutableList<DataVacation> = mutableListOf() // Данные об отпуске
)
