/*
 * Holds one comment as Gson reads it, with JSON keys mapped to local names such as id to serverId
 * and likesCount to likesNum. getAuthor turns the nested NewPublisher into the same RestPublisher
 * shape that RestAccount produces.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.utils.JsonDeserialize

data class RestComment(
    @SerializedName(value = "id") @JsonDeserialize
    var serverId: String = "",
    @SerializedName(value = "body") @JsonDeserialize
    var body: String? = null,
    @SerializedName(value = "publishDate") @JsonDeserialize
    var createdDate: String? = null,
    @SerializedName(value = "clientId") @JsonDeserialize
    var clientId: String? = null,
    @SerializedName(value = "publisher") @JsonDeserialize
    var publisher: NewPublisher? = null,
    @SerializedName(value = "likesCount") @JsonDeserialize
    var likesNum: Int = 0,
    @SerializedName(value = "isLikedByMe") @JsonDeserialize
    var isLikedByMe: Boolean = false,
    @SerializedName(value = "postId") @JsonDeserialize
    var postId: Long? = null,
    @SerializedName(value = "parentCommentId") @JsonDeserialize
    var parentCommentId: String? = null,
)
{

    /**
     * Null when publisher is null; otherwise joins firstName then lastName with a space, the
     * reverse of RestAccount.fullName, fixes the type to "Account" and passes city through.
     */
    fun getAuthor(): RestPublisher? {
        return publisher?.let {
            RestPublisher(
                it.id,
                it.firstName + " " + it.lastName,
                it.position,
                it.department,
                it.picture,
                "Account",
                it.city,
                false
            )
        }
    }
}
