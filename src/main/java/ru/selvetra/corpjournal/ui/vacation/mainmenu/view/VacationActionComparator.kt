/*
 * Orders vacation items by vacAction in ascending order. Equal values compare as 0, so a stable
 * sort keeps their original order.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItemVacation

class VacationActionComparator : Comparator<ItemVacation> {
    override fun compare(o1: ItemVacation, o2: ItemVacation): Int {
        return when {
            o1.vacAction > o2.vacAction -> 1
            o1.vacAction == o2.vacAction -> 0
            else -> -1
        }
    }
}
