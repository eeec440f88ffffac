/*
 * An account's id, full name and two cities, plus flags for changed personal data and city.
 */
package ru.selvetra.corpjournal.model

data class DmsAccount(
    val id: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val workCity: String,
    val city: String,
    val personalInfoChanged: Boolean,
    val cityChanged: Boolean
)
