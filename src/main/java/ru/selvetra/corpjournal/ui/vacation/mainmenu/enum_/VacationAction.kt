/*
 * Integer codes for vacation actions: remove, add, approve and decline.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.enum_

object VacationAction {
    const val REMOVE = 0
    const val ADD = 1

    const val APPROVE = 2
    const val DECLINE = 3
}
