/*
 * One vacation entry, made of nullable status, type and pernApprove strings plus a day type that
 * defaults to StatusDayType.NONE.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

import ru.selvetra.corpjournal.ui.vacation.ganttchart.util.StatusDayType

data class DataVacation ( var status: String?, var type:String?,var dayType: StatusDayType?= StatusDayType.NONE // 0 - отпуск отсутствует, 1- отпуск есть, 2- отпуск начался
                           ,var pernApprove:String?)
