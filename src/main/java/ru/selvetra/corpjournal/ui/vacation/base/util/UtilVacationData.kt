/*
 * Keeps vacation dates and a holiday list in one shared singleton; callers must assign the
 * lateinit fields first, as reading unset ones throws.
 */
package ru.selvetra.corpjournal.ui.vacation.base.util

import ru.selvetra.corpjournal.ui.vacation.calendar.model.Holidays

object UtilVacationData {

    lateinit var begmn: String
    lateinit var endmn:String
    lateinit var sogDate:String
    lateinit var planDate:String
    lateinit var curDate:String
    lateinit var holidays: List<Holidays>

    internal var pernMe:String? = null

    fun getPernMe(): String? {
        return pernMe
    }

    fun setPernMe(v: String?) {
        pernMe = v
    }

    /**Функция, проверяющая инициализированы ли данные в UtilVacationData*/
    val isInitialized: Boolean get() {
        return (::begmn.isInitialized && ::endmn.isInitialized)
    }

    fun isHoliday(date: String): Boolean{
        // Only the first entry matching the date counts; a date absent from the list is not a
        // holiday.
        val i = holidays.indexOfFirst { date == it.datum }
        return (i >= 0) && (holidays[i].varia == "H")
    }

}
