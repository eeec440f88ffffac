/*
 * Orders RestGetVacation items by begda, ascending, using compareValues, which places a null begda
 * before any non-null one.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import kotlin.comparisons.compareValues

import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

class RestGetVacationBegdaComparator : Comparator<RestGetVacation> {
    override fun compare(o1: RestGetVacation, o2: RestGetVacation): Int {
        return compareValues(o1.begda, o2.begda)
    }
}
