/*
 * Mutable holder for one agent's timetable day; its defaults describe a day without a schedule.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

/**
 * A value of -1 marks end time, paid minutes and color as unset.
 */
class AgentDay(
    var startDateTime: Long = 0,
    var endDateTime: Long = -1,
    var paidMinutes: Int = -1,
    var name: String = "Расписание отсутствует",
    var type: Int = 0,
    var color: Int = -1,
    var activities: List<String> = ArrayList(),
    var shiftName: String = "",
    var states: List<State> = ArrayList()
)
