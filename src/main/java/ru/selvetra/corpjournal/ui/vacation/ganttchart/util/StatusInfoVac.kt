/*
 * Converts integer vacation statuses to string status codes and color resources.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

import ru.selvetra.corpjournal.R

object StatusInfoVac {

    const val notAgree = "0"

    const val agree = "1"

    const val none = "3"

    const val crossing = "4"

    const val delete = "5"

    const val framed = "9"

    fun getColorForStatus(sgStatus: Int) : Int {
        // Status 4 is tested first because getStatus would map it to none. So 4 yields bookmarked,
        // 0 calendar_planned and 9 calendar_framed, while 5 falls through to fontWhite.
        return when(if (sgStatus == crossing.toInt()) crossing else getStatus(sgStatus)) {
            notAgree -> R.color.calendar_planned
            agree -> R.color.holiday_active
            framed -> R.color.calendar_framed
            crossing -> R.color.bookmarked
            else -> R.color.fontWhite
        }
    }

    fun getStatus(sgStatus: Int) : String {
        return when(sgStatus) {
            0 -> notAgree
            1 -> agree
            9 -> framed
            else -> none
        }
    }
}
