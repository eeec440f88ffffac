/*
 * Wraps one mutable string, Persg, in a data class with generated equality.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.model

data class RestGetPersg(
    var Persg: String
)
