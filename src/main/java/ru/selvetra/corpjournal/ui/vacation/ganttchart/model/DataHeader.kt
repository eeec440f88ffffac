package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

/**
 * One header cell per day; statusDay selects how the day is highlighted.
 */
data class DataHeader (   var nameDay: String,
                          var numberDay:Int,
                          var statusDay:Int = 0 // выделение серым, голубым и т.д. праздничного, сегодняшего дня
                            ,var month:Int
                            ,var year:Int
)
