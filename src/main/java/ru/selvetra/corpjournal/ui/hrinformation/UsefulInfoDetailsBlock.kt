package ru.selvetra.corpjournal.ui.hrinformation

/**
 * answersNumbers is read for TEXT blocks; fileName and fileType for BUTTON_SHOW.
 */
data class UsefulInfoDetailsBlock(
    val type: UsefulInfoDetailsBlockType,
    val text: String,
    val answersNumbers: ArrayList<String>? = null,
    val fileName: String? = null,
    val fileType: String? = null
)
