/*
 * Pairs a display name with an Int color, and both can change after construction.
 */
package ru.selvetra.corpjournal.ui.hrtimetable.model.timetable.response

class Status(var name: String, var color: Int)
