package ru.selvetra.corpjournal.ui.vacation.calendar.model

/**
 * All fields are vars, so equals and hashCode change when a field is changed after insertion into
 * a set or map.
 */
data class VacationCalendarModel(
    var monthBegda: String, // Месяц
    var dayBegda: String, // День BEGDA
    var dayEndda: String, // День ENDDA,
    var sgStatus: Int //статус
)
