/*
 * Holds a post without its body as deserialized by Gson and derives display values from it. The
 * author comes from the community when one is set, otherwise from the publisher. Initials always
 * come from the publisher's names. The server timestamp is reformatted into a Russian day,
 * month-name and year string. Mapper builds the shared RestPublisher shape from either source, and
 * its getFormattedDate repeats the instance method's parsing for a non-null string.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class RestPostWithoutBody(
    @SerializedName("id")
    var serverId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("tagNames")
    var tagNames: List<String>? = null,
    @SerializedName("publishDate")
    var publishDate: String?,
    @SerializedName("publisher")
    private var publisher: NewPublisher,
    @SerializedName("community")
    private var community: NewCommunity? = null,
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("picture")
    var picture: RestPicture? = null,
    @SerializedName("viewsCount")
    var viewsCount: Int = 0,
    @SerializedName("likesCount")
    var likesCount: Int = 0,
    @SerializedName("commentsCount")
    var commentsCount: Int = 0,
    @SerializedName("isLikedByMe")
    var isLikedByMe: Boolean = false,
    @SerializedName("isViewedByMe")
    var isViewedByMe: Boolean = false,
    @SerializedName("isBookmarkedByMe")
    var isBookmarkedByMe: Boolean = false,
    @SerializedName("preview")
    var preview: String? = null
) {
    // Author built from the community if present, otherwise from the publisher
    val author: RestPublisher?
        get() = Mapper.getAuthor(publisher, community)

    // Инициалы автора
    val initials: String
        get() {
            // Uses the publisher even when the author shown is a community; a null name adds
            // nothing, so firstName "Anna" with lastName null gives "A".
            val first = publisher.firstName?.take(1) ?: ""
            val last = publisher.lastName?.take(1) ?: ""
            return first + last
        }

    fun getFormattedDate(): String {
        val publishDate = this.publishDate ?: return ""
        // Cuts at the last dot to drop fractional seconds, so "…T10:15:30.123" becomes
        // "…T10:15:30"; a dot at index 0 or no dot keeps the whole string.
        val cutPoint = publishDate.lastIndexOf(".")
        val formattedDateString = if (cutPoint > 0) {
            publishDate.substring(0, cutPoint)
        } else {
            this.publishDate
        } ?: return ""
        // parse reads from the start of the string and throws ParseException if that start does
        // not match the pattern.
        val incomingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
        val date = incomingFormat.parse(formattedDateString) ?: return ""
        // The month is written out as a Russian word, for example "05 марта 2021".
        val outgoingFormat = SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
        return outgoingFormat.format(date)
    }

    // Mapper class for RestPostWithoutBody
    object Mapper {
        /**
         * A non-null community always wins over the publisher.
         */
        fun getAuthor(publisher: NewPublisher, community: NewCommunity?): RestPublisher {
            return community?.let { createAuthorFromCommunity(it) }
                ?: createAuthorFromPublisher(publisher)
        }

        /**
         * Same trimming and reformatting as the instance method, for callers that already hold a
         * non-null string.
         */
        fun getFormattedDate(publishDate: String): String {
            var dateTime = publishDate
            val cutPoint = dateTime.lastIndexOf(".")
            if (cutPoint > 0) {
                dateTime = dateTime.substring(0, cutPoint)
            }
            val incomingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
            val date = incomingFormat.parse(dateTime) ?: return ""
            val outgoingFormat = SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
            return outgoingFormat.format(date)
        }

        fun createAuthorFromPublisher(publisher: NewPublisher): RestPublisher {
            // fullName joins first and last name with one space, which RestPublisher.initials
            // later splits on.
            return RestPublisher(
                id = publisher.id,
                fullName = "${publisher.firstName} ${publisher.lastName}",
                position = publisher.position,
                department = publisher.department,
                picture = publisher.picture,
                type = "Account",
                city = publisher.city,
                isCreator = publisher.isCreator
            )
        }

        /**
         * Community authors carry no position, department or city, and isCreator is false; type
         * "Community" tells them apart from "Account".
         */
        private fun createAuthorFromCommunity(community: NewCommunity): RestPublisher {
            return RestPublisher(
                id = community.id,
                fullName = community.name,
                picture = community.picture,
                type = "Community",
                position = null,
                department = null,
                city = null,
                isCreator = false
            )
        }
    }
}
