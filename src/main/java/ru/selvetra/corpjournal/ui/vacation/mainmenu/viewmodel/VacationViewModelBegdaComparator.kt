/*
 * Orders vacations by their begda text via compareValues, which for zero-padded ISO dates matches
 * calendar order.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import ru.selvetra.corpjournal.ui.vacation.base.network.restmodel.RestGetVacation

class VacationViewModelBegdaComparator<T> : java.util.Comparator<RestGetVacation> {
    override fun compare(o1: RestGetVacation, o2: RestGetVacation): Int =
        compareValues(o1.begda, o2.begda)
}
