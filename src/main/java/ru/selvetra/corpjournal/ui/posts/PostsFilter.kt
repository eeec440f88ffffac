/*
 * Immutable description of which posts to load, passed between screens as a Parcelable.
 * writeToParcel writes four nullable strings and then an int. CREATOR must read them back in that
 * same order, or the fields end up shifted. The computed properties classify the filter from the
 * same five fields.
 */
package ru.selvetra.corpjournal.ui.posts

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class PostsFilter(
        val accountId: String? = null,
        val communityId: String? = null,
        val channelCode: String? = null,
        val tag: String? = null,
        val isBookmarks: Boolean = false
) : Parcelable {

    companion object {
        const val SALES_PORTAL_CODE = "SP"
        /**
         * Built from the channel code, giving "channel-SP".
         */
        const val SALES_PORTAL_TAG = "channel-$SALES_PORTAL_CODE"
        const val NEWS_TAG = "official_news"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PostsFilter> {
            override fun createFromParcel(parcel: Parcel): PostsFilter {
                return PostsFilter(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PostsFilter?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds the news tag and the sales-portal channel tag.
         */
        val EXCLUDE_TOPICS = arrayOf(NEWS_TAG, SALES_PORTAL_TAG)
    }

    /**
     * True only when no account is set. If both ids are set, this is false and publisherId returns
     * accountId.
     */
    val isCommunity: Boolean
        get() = accountId == null && communityId != null

    val publisherId: String?
        get() = accountId ?: communityId

    val isNews: Boolean
        get() = tag == NEWS_TAG

    // Мы не дадим постить, если фильтр какой-то захардкоден.
    val canCreatePost
        get() = tag == null && channelCode == null && accountId == null && communityId == null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(communityId)
        parcel.writeString(channelCode)
        parcel.writeString(tag)
        // The boolean is stored as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isBookmarks) 1 else 0)
    }

}
