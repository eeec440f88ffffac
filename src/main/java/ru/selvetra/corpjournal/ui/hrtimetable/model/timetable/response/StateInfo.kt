/*
 * Holds a state's display data, with every field defaulting to zero or empty.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

class StateInfo(
    var type: Int = 0,
    var id: Int = 0,
    var name: String = "",
    var shortName: String = "",
    var color: Int = 0,
    var fontColor: Int = 0
)
