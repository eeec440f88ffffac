/*
 * Pairs the ordered blocks a details screen renders with their topic.
 */
package ru.selvetra.corpjournal.ui.hrinformation

data class UsefulInfoDetailsViewModel(
    val blocks: ArrayList<UsefulInfoDetailsBlock>,
    val type: UsefulInfoDetailsType
)
