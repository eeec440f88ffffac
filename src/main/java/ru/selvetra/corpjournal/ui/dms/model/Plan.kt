/*
 * An id and name pair whose defaults give a no-argument constructor.
 */
package ru.selvetra.corpjournal.ui.dms.model

data class Plan(
    val id: Long = 0,

    val name: String = ""
)
