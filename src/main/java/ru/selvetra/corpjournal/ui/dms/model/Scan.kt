package ru.selvetra.corpjournal.ui.dms.model

/**
 * A sent scan: the server id and the local file path, stored in prefs as JSON.
 */
data class Scan(val id: Long, val url: String)
