/*
 * Holds a planned date as separate day, month and year fields, and asks the gantt service for
 * quota and planned amounts as of that date. getPlanDate or setDate must run before getDate or
 * loadCalculateLimit. Until then, day and month are null and year is 0. ganttService must be
 * injected before loadCalculateLimit is called.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.Single

import javax.inject.Inject

import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.GetCalculateLimit
import ru.selvetra.corpjournal.ui.vacation.base.network.modelapi.ItPernr
import ru.selvetra.corpjournal.ui.vacation.base.util.GanttUtil
import ru.selvetra.corpjournal.ui.vacation.base.util.UtilVacationData
import ru.selvetra.corpjournal.ui.vacation.ganttchart.network.IGanttService

class CalcViewModel: ViewModel() {

    @Inject lateinit var ganttService: IGanttService

    var dayOfMonth: String? = null
    var month: String? = null
    var year: Int = 0


    fun getPlanDate(){
        val model = GanttUtil.getEndDate()

        dayOfMonth = GanttUtil.parseDate(model.day)
        month = GanttUtil.parseDate(model.month)
        year = model.year
    }

    /**
     * monthPlan is raised by one through parseMonth before formatting, so an input of 0 is
     * formatted as 1.
     */
    fun setDate(yearPlan: Int, monthPlan: Int, dayOfMonthPlan: Int){
        month = GanttUtil.parseDate(parseMonth(monthPlan))
        year = yearPlan
        dayOfMonth = GanttUtil.parseDate(dayOfMonthPlan)
    }

    /**
     * Joins the fields as day.month.year. A field still null prints as the text "null".
     */
    fun getDate(): String{
        return "$dayOfMonth" + "." + "$month" + "." + "$year"
    }

    fun loadCalculateLimit(): Single<Pair<String, String>> {
        // The request date uses the order year-month-day, separated by dashes.
        val plannedDate = "$year-$month-$dayOfMonth"

        return ganttService.getCalculateLimits(
            GetCalculateLimit(
                plannedDate,
                itPernr = ItPernr(mutableListOf(UtilVacationData.pernMe!!))
            )
        )
            .map {
                // Only the first element of the response is read. An empty response throws here,
                // and the Single delivers that throw as an error.
                val quota = it[0].quota
                val planned = it[0].planned
                Pair(quota, planned)
            }
    }

    private fun parseMonth(moth: Int): Int{
        return moth + 1
    }

}
