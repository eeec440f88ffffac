/*
 * Describes the author shown for a post, either an account or a community as marked by type. It
 * derives initials from fullName.
 */
package ru.selvetra.corpjournal.model

data class RestPublisher(
    val id: String,
    val fullName: String,
    val position: String?,
    val department: String?,
    val picture: RestPicture?,
    val type: String,
    val city: String?,
    val isCreator: Boolean,
) {
    /**
     * Splits on single spaces, takes each piece's first character and uppercases: "anna petrova"
     * gives "AP", while an empty piece from a doubled space adds a space.
     */
    val initials: String get() {
        return if (fullName.split(" ").isEmpty()) {
            fullName
        } else {
            fullName
                .split(" ")
                .map { it.firstOrNull() ?: ' ' }
                .joinToString("")
                .uppercase()
        }
    }
}
