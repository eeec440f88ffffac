/*
 * Immutable file record; equality and hashing compare its id, url and uid.
 */
package ru.selvetra.corpjournal.model

data class RestFile(val id: Long, val url: String, val uid: String)
