/*
 * Holds a city id and name; both have defaults, so City() needs no arguments.
 */
package ru.selvetra.corpjournal.ui.dms.model

data class City(
    val id: Long = 0,

    val name: String = ""
)
