package ru.selvetra.corpjournal.ui.hrinformation

/**
 * highlight is read for TEXT blocks; source and fileType for BUTTON_SHOW.
 */
data class UsefulInfoDetailsBlock(
    val type: UsefulInfoDetailsBlockType,
    val content: String,
    val highlight: ArrayList<String>? = null,
    val source: String? = null,
    val fileType: String? = null
)
