package ru.selvetra.corpjournal.ui.dms.model

/**
 * The DMS request form. Every field has a default, so a no-argument constructor exists; Gson writes
 * it as the POST body and as the JSON kept in prefs.
 */
data class DmsRequest(
    var id: Long = 0,
    var userId: Long = 0,
    var phoneNumber: String = "",
    var phone: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var cityName: String = "",
    var planName: String = "",
    var cityId: Long = 0,
    var planId: Long = 0,
    var costPolicy: Double = 0.0
)
