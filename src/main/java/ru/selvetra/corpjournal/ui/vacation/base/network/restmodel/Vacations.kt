/*
 * Bracket indexing reads listHolidays directly and throws when out of range.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

/**Список отсутствий*/

class Vacations {

    val listHolidays: MutableList<RestGetVacation> = ArrayList()

    internal operator fun get(i: Int): RestGetVacation {
        return listHolidays[i]
    }

}
