/*
 * Gson-mapped publisher record whose name parts, department, position, picture, city and type may
 * be null; city, type and isCreator remain mutable after parsing.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

/**
 * initials joins the first character of each name part: firstName "ab" with lastName "cd" gives
 * "ac".
 */
data class NewPublisher(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("picture") val picture: RestPicture?,
    @SerializedName("city") var city: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("isCreator") var isCreator: Boolean
) {
    // Missing or empty name parts are skipped
    val initials: String
        get() = (firstName?.firstOrNull()?.toString() ?: "") + (lastName?.firstOrNull()?.toString() ?: "")
}
