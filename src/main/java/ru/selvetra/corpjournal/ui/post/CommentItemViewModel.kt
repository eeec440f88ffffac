/*
 * Observable row model for one comment, filled from a RestComment by init. Each bindable setter
 * calls notifyPropertyChanged so that the bound layout refreshes. like sends a like or unlike
 * request through ICommentService, chosen by isLikedByMe. The counter and flag change only after
 * the server call completes on the main thread, and failures show an error dialog through
 * IDialogService. showPublisherDetails opens ProfileActivity for the comment's publisher.
 */
package ru.selvetra.corpjournal.ui.post

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.squareup.picasso.RequestCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.model.RestComment
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.ICommentService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.ui.profile.ProfileActivity
import ru.selvetra.corpjournal.utils.ImageUtils

class CommentItemViewModel @Inject constructor(
    val imageUtils: ImageUtils,
    val commentsService: ICommentService,
    private val publisherService: IPublisherService,
    val dialogService: IDialogService
) : BaseObservable() {

    /**
     * Each setter notifies its BR id. For Boolean properties named isX the generated id drops the
     * prefix, which gives BR.sending, BR.myComment and BR.likedByMe.
     */
    @get:Bindable
    var author: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.author)
        }

    @get:Bindable
    var body: SpannableString? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.body)
        }

    /**
     * Server-side id of the comment; like does nothing while this is null.
     */
    var serverId: String? = null

    @get:Bindable
    var error: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @get:Bindable
    var isSending: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.sending)
        }

    @get:Bindable
    var isMyComment: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.myComment)
        }

    /**
     * Assigned by CommentItemViewHolder.bindTo; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onReply: (commentId: String?) -> Unit

    @get:Bindable
    var photoRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.photoRequest)
        }

    @get:Bindable
    var publishDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.publishDate)
        }

    @get:Bindable
    var publisherInitials: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.publisherInitials)
        }

    @get:Bindable
    var likesNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.likesNum)
        }

    @get:Bindable
    var isLikedByMe: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.likedByMe)
        }

    /**
     * True only when the publisher's type string is exactly "Community"; a null publisher gives
     * false.
     */
    var isCommunity: Boolean = false

    var publisherId: String? = null

    /**
     * Copies a server comment into the bindable fields. Fields whose source is missing keep their
     * earlier values: author, initials and photo stay unchanged when getAuthor returns null.
     */
    fun init(context: Context?, comment: RestComment) {
        this@CommentItemViewModel.body = SpannableString(comment.body)

        // The span is built but never attached to the body text
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onReply(comment.parentCommentId)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                if (context == null) return
                ds.typeface = Typeface.createFromAsset(context.assets, "fonts/medium.ttf")
                ds.color = ContextCompat.getColor(context, R.color.color_active)
                ds.linkColor = ContextCompat.getColor(context, R.color.transparent)
            }
        }

        comment.getAuthor()?.let {
            author = it.fullName
            publisherInitials = it.initials
            it.picture?.also { avatar ->
                photoRequest = imageUtils.getImageRequest(avatar, 100)?.creator
            }
        }
        // Set to null when the comment has no creation date.
        publishDate = comment.createdDate?.let { RestPostWithoutBody.Mapper.getFormattedDate(it) }
        serverId = comment.serverId
        // Compares ids by value, so if the comment's publisher id and the current user's id are
        // both null this is also true.
        isMyComment = comment.publisher?.id == publisherService.me?.id
        likesNum = comment.likesNum
        isLikedByMe = comment.isLikedByMe
        isCommunity = comment.publisher?.type == "Community"
        publisherId = comment.publisher?.id
    }

    /**
     * Click handler for the layout; does nothing when publisherId is null.
     */
    fun showPublisherDetails(view: View) {
        publisherId?.also { ProfileActivity.display(it, view.context) }
    }

    private fun removeLikeFromComment() {
        serverId?.let {
            commentsService.removeLikeFromComment(it)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete {
                    dialogService.showError("Не удалось оценить комментарий, попробуйте повторить позже")
                    true
                }
                .subscribe()
        }
    }

    /**
     * Picks the request from the current like state. Because the state flips only on success, a
     * second tap before completion sends the same request again.
     */
    fun like(view: View) {
        serverId?.let { id ->
            val completable = when {
                isLikedByMe -> {
                    commentsService.removeLikeFromComment(id)
                }
                else -> {
                    commentsService.like(id)
                }
            }

            // observeOn makes the error dialog and the success update run on the main thread. The
            // empty error consumer in subscribe takes the failure after doOnError, so a failed
            // request leaves likesNum and isLikedByMe unchanged.
            completable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // The dialog is shown and the failure then reaches the error callback.
                    dialogService.showError("Не удалось оценить комментарий, попробуйте повторить позже")
                }
                .subscribe(
                    {
                        // The sign comes from the state before the toggle, so the count must
                        // change first. Example: likesNum 5 with isLikedByMe true becomes 4 and
                        // false, and 4 with false becomes 5 and true.
                        likesNum += when (isLikedByMe) {
                            true -> -1
                            false -> +1
                        }
                        isLikedByMe = !isLikedByMe
                    },
                    {}
                )
        }
    }
}
