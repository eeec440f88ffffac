package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

/** Класс описывает изменения и сами запросы отпусков в периоде
 * @property startDay - начало периода отпуска запроса(когда наступает отпуск)
 * @property endDay - окончание периода отпуска запроса (когда закончится отпуск)
 * @property pernApprove для определения давался ли отпуск или еще нет но запросы поданны
 **/
data class ChangeVacation ( var startDay:Int
                            , var endDay:Int
                            , var pernApprove:String?=null)
