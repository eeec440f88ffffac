package ru.selvetra.corpjournal.model

/**
 * A stored picture: its file uid, url and pixel size (0 when unknown).
 */
data class RestPicture(
    val uid: String? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0
)
