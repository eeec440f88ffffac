/*
 * One row of the info list: a caption, the amount shown next to it, and an integer tag that
 * InfoActivity sets to 1 for holiday type 1 and to 0 otherwise.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.model

data class InfoVacation(var title:String, var count: String, var info: Int)
