package ru.selvetra.corpjournal.ui.hrtimetable.customview

/**
 * weekDay is the Calendar weekday of the 1st (SUNDAY = 1), month is 0-11 and firstDayTime is the
 * variant day number of the 1st.
 */
data class WfmMonthData(
    val monthAfterCurrent: Int,
    val weekDay: Int,
    val countDays: Int,
    val firstDayTime: Int,
    val month: Int
)
