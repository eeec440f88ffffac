/*
 * Calendar day holder; reading month before it is assigned throws.
 */
package ru.selvetra.corpjournal.ui.vacation.calendar.model

import kotlin.properties.Delegates

class CalendarHoliday() {
    var month by Delegates.notNull<Int>()
    var year:Int = 0
    var day:String = ""
}
