/*
 * Gson-mapped community record with an id, name, description and two flags. The channel id and
 * picture may be null.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

data class NewCommunity(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("isOfficial") val isOfficial: Boolean,
    @SerializedName("isOpen") val isOpen: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("channelId") val channelId: Long?,
    @SerializedName("picture") val picture: RestPicture?
)
