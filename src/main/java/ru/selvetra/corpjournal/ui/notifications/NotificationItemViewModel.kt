/*
 * Turns one server notification into the bindable fields of a list row: a styled title with
 * tappable author and post links, a formatted date, a tint colour and an icon. init must run
 * first. It stores the author and post ids, then builds the title, and building the title also
 * sets tint and icon and may clear the author id. The type code is mapped to a NotificationType,
 * and each type picks the sentence, where the post link starts, the colour and the drawable.
 * Tapping a link opens the author's profile or the post, using the ids as they are at tap time.
 */
package ru.selvetra.corpjournal.ui.notifications

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.model.NotificationType
import ru.selvetra.corpjournal.model.RestNotification
import ru.selvetra.corpjournal.ui.post.PostActivity
import ru.selvetra.corpjournal.ui.profile.ProfileActivity
import ru.selvetra.corpjournal.utils.getActivity

class NotificationItemViewModel : BaseObservable() {
    /**
     * Both ids are read by createBodyFromNotification to decide which links to attach, and by the
     * span click handlers.
     */
    private var postId: String? = null
    private var publisherId: String? = null

    @get:Bindable
    var title: SpannableString? = null
        /**
         * The setters are private, so only init changes row state, and each one notifies data
         * binding through its BR id.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var publishDate: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.publishDate)
        }

    @get:Bindable
    var tint: Int? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.tint)
        }

    @get:Bindable
    var icon: Int? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    fun init(context: Context?, notification: RestNotification) {
        publisherId = notification.producer.id
        // A null post leaves postId null, and then no post link is attached.
        postId = notification.post?.serverId

        // This must follow the id assignments above, because the title builder reads them and
        // clears publisherId for new-post notifications.
        title = createBodyFromNotification(context, notification)
        // createdDate must be ISO local date-time text, since any other format makes
        // LocalDateTime.parse throw.
        publishDate = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(LocalDateTime.parse(notification.createdDate))
    }

    private fun createBodyFromNotification(context: Context?, notification: RestNotification): SpannableString {
        val text: String
        // Offset of the post link from the end of the author's name
        var startPublisherText = 8
        // The author link starts at index 0 because every sentence that names an author begins
        // with the name.
        var startPublisherLink = 0
        var startPostLink = 0

        // For authored types, the post link starts after the name plus the fixed words that follow
        // it: 8 for " оценил ", 12 for " ответил на " and 27 for " оставил (а) комментарий к ".
        // With an 11-character name and CommentLiked, the author span covers 0 to 11 and the post
        // span runs from 19 to the end.
        when (parseNotificationType(notification.type)) {
            NotificationType.CommentLiked -> {
                text = "${notification.author.fullName} оценил Ваш комментарий"
            }
            NotificationType.PostCreated -> {
                text = "В сообществе опубликован новый пост"
                // New-post notifications name no author, so the author link is dropped and the
                // offset 31 counts from index 0, leaving only the final word as the post link.
                publisherId = null
                startPublisherText = 31
            }
            NotificationType.PostLiked -> {
                text = "${notification.author.fullName} оценил Ваш пост"
            }
            NotificationType.CommentCreated -> {
                text = "${notification.author.fullName} оставил (а) комментарий к Вашему посту"
                startPublisherText = 27
            }
            NotificationType.CommentReply -> {
                text = "${notification.author.fullName} ответил на Ваш комментарий"
                startPublisherText = 12
            }
            else -> {
                text = "${notification.author.fullName} оценил Ваш комментарий"
            }
        }

        // Colour values are resolved only when a context is available.
        tint =
            if (context != null) {
                when (parseNotificationType(notification.type)) {
                    NotificationType.CommentLiked -> {
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    }
                    NotificationType.PostCreated -> {
                        ContextCompat.getColor(
                            context,
                            R.color.cyan
                        )
                    }
                    NotificationType.PostLiked -> {
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    }
                    NotificationType.CommentCreated -> {
                        ContextCompat.getColor(
                            context,
                            R.color.cyan
                        )
                    }
                    NotificationType.CommentReply -> {
                        ContextCompat.getColor(
                            context,
                            R.color.bookmarked
                        )
                    }
                    else -> {
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    }
                }
            } else {
                R.color.accent_color
            }

        icon =
            when (parseNotificationType(notification.type)) {
                NotificationType.CommentLiked -> {
                    R.drawable.ic_heart
                }
                NotificationType.PostCreated -> {
                    R.drawable.ic_lens
                }
                NotificationType.PostLiked -> {
                    R.drawable.ic_heart
                }
                NotificationType.CommentCreated -> {
                    R.drawable.ic_message
                }
                NotificationType.CommentReply -> {
                    R.drawable.ic_reply_black_24dp
                }
                else -> {
                    R.drawable.ic_heart
                }
            }

        val ss = SpannableString(text)

        // The span reads publisherId when it is tapped, not when it is built.
        val clickablePublisher = object : ClickableSpan() {
            override fun onClick(textView: View) {
                publisherId?.let {
                    val context1 = textView.context
                    ProfileActivity.display(it, context1)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Without a context, only the underline is removed and the default link styling
                // remains.
                val context1 = context ?: return
                ds.typeface = Typeface.createFromAsset(context1.assets, "fonts/medium.ttf")
                ds.color = ContextCompat.getColor(context1, R.color.color_active)
                ds.linkColor = ContextCompat.getColor(context1, R.color.transparent)
            }
        }

        val clickablePost = object : ClickableSpan() {
            override fun onClick(textView: View) {
                postId?.let {
                    // Opens the post from the activity that hosts the tapped view.
                    PostActivity.display(false, textView.getActivity()!!, it, true)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                val context1 = context ?: return
                ds.typeface = Typeface.createFromAsset(context1.assets, "fonts/medium.ttf")
                ds.color = ContextCompat.getColor(context1, R.color.color_active)
                ds.linkColor = ContextCompat.getColor(context1, R.color.transparent)
            }
        }

        if (publisherId != null) {
            // The span ends at the name's length, which equals its end index because the name
            // starts at 0.
            ss.setSpan(clickablePublisher, startPublisherLink, notification.author.fullName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (postId != null) {
            // With no author link, the offset is counted from the start of the text, and the post
            // span then runs to the end of the sentence.
            startPostLink = startPublisherText + if (publisherId != null) notification.author.fullName.length else 0
            ss.setSpan(clickablePost, startPostLink, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return ss
    }

    /**
     * Codes outside 0 to 4, including null, are treated as PostLiked.
     */
    private fun parseNotificationType(type: Int?): NotificationType {
        return when (type) {
            0 -> NotificationType.CommentCreated
            1 -> NotificationType.CommentLiked
            2 -> NotificationType.PostLiked
            3 -> NotificationType.CommentReply
            4 -> NotificationType.PostCreated
            else -> NotificationType.PostLiked
        }
    }
}
