package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

/**
 * Объект добавления
 * */
data class ModelChangeVacation(
    var listStartEndEqually: List<ChangeVacation>,
    var listStartEndLimitOut: List<ChangeVacation>
)
