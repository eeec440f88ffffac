/*
 * Russian menu labels; agreeAll ends with a space before appended text.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.util

object ItemMenu {

    const val openInfo = "Посмотреть легенду"

    const val openAgree = "Отправить на согласование"

    const val agreeAll = "Согласовать все отпуска в "

    const val openDelegation = "Назначить заместителя"
}
