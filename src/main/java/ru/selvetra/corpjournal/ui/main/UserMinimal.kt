package ru.selvetra.corpjournal.ui.main

import ru.selvetra.corpjournal.model.RestPicture

/**
 * Short card of another employee (manager, curator) shown on the profile.
 */
data class UserMinimal(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val picture: RestPicture?,
    val email: String?,
    val mobilePhoneNumber: String? = null,
    val internalPhoneNumber: String? = null,
    val position: String? = null
) {
    // Family name first, as RestAccount.fullName.
    val fullName: String
        get() = "${lastName ?: ""} ${firstName ?: ""}".trim()
}
