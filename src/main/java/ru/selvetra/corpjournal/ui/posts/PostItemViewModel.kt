/*
 * Observable state for one feed post, filled from a RestPostWithoutBody by init and read by
 * data-bound layouts. Each public property setter calls notifyPropertyChanged so that bound views
 * refresh. init must run before like, because like reads the lateinit postId. like sends a like or
 * unlike request, then on the main thread brings the local count and flag into line through
 * toggleLike, which also records an interaction event.
 */
package ru.selvetra.corpjournal.ui.posts

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.squareup.picasso.RequestCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.model.RestPublisher
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.dranerex.auth.FirebaseScreens

class PostItemViewModel @Inject constructor(val postService: IPostService,
                                            val dialogService: IDialogService,
                                            val imageUtils: ImageUtils,
                                            val context: Context) : BaseObservable() {
    @Bindable
    var title: SpannableString? = null
        /**
         * The title can only be set inside this class, by init.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(95)
        }
    @Bindable
    var photoRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }
    @Bindable
    var imageRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    @Bindable
    var imageHeight: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    @Bindable
    var imageWidth: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    @Bindable
    var error: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }

    @Bindable
    var likesNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }

    @Bindable
    var publishDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(77)
        }
    @Bindable
    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }

    @Bindable
    var viewsCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(105)
        }

    @Bindable
    var commentsCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    @Bindable
    var isSending: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(87)
        }

    @Bindable
    var isLikedByMe: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    @Bindable
    var isMyPost: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    @Bindable
    var publisherInitials = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    @Bindable
    var tags: List<String?>? = null
        set(value) {
            field = value
            notifyPropertyChanged(92)
        }

    /**
     * publisherId, isCommunity and hasPublisher are only written here. Nothing in this class reads
     * them.
     */
    private var publisherId: String? = null
    private var isCommunity = false
    private var hasPublisher = false

    private lateinit var postId: String
    private var serverId: Int? = null

    fun init(post: RestPostWithoutBody) {
        this.postId = post.serverId
        // toInt throws NumberFormatException if serverId is not a decimal integer, which stops
        // init at this point.
        this.serverId = post.serverId.toInt()

        val picture = post.picture
        // Image fields change only when a picture exists and getImageRequest returns a result.
        // Otherwise they keep their defaults of null and 0.
        if (picture != null) {
            val imageRequest = imageUtils.getImageRequest(picture)
            if (imageRequest != null) {
                this.imageRequest = imageRequest.creator
                imageWidth = imageRequest.width
                imageHeight = imageRequest.height
            }
        }

        val publisher: RestPublisher? = post.author
        // With no author, the initials, photo and ownership fields keep their defaults.
        if (publisher != null) {
            this.publisherInitials = publisher.initials

            isCommunity = publisher.type == "Community"

            this.publisherId = publisher.id
            this.isMyPost = publisher.isCreator

            val pubPicture = publisher.picture
            if (pubPicture != null) {
                val imageRequest = imageUtils.getImageRequest(pubPicture, 100)
                this.photoRequest = imageRequest?.creator
            }
        }


        // Unread posts get a bullet before the title, and the span colours only that first
        // character. For example, "News" becomes "• News" with characters 0 to 1 (exclusive)
        // coloured.
        if (!post.isViewedByMe) {
            val spannableString = SpannableString("• " + post.title)
            spannableString.setSpan(
                ForegroundColorSpan(-65536),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            title = spannableString

        } else {
            title = SpannableString(post.title)
        }

        hasPublisher = true
        likesNum = post.likesCount

        publishDate = post.getFormattedDate()
        description = post.preview

        viewsCount = post.viewsCount
        commentsCount = post.commentsCount
        isLikedByMe = post.isLikedByMe
        tags = post.tagNames

    }

    /**
     * The request depends on the current state: unlike if liked, like otherwise. Work runs on the
     * io scheduler and results arrive on the main thread. On success, the local state is toggled
     * only when the server's isLikedByMe differs from the local one, so a response matching the
     * current state changes nothing. On failure, the message is stored in error and a dialog is
     * shown.
     */
    fun like(view: View) {
        (if (isLikedByMe) this.postService.removeLikeFromPost(
            postId
        ) else this.postService.like(
            postId
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { post ->
                    if (post.isLikedByMe != isLikedByMe) toggleLike()
                }) { throwable ->
                    error = throwable.message
                    dialogService.showError("Не удалось оценить пост, попробуйте повторить позже")
                }
    }

    private fun toggleLike() {
        // The count is adjusted before the flag flips, so it reads the old state. For example,
        // with 5 likes and liked = true, the count becomes 4 and the flag becomes false.
        likesNum += if (isLikedByMe) -1 else 1
        isLikedByMe = !isLikedByMe
        // The action label follows the new state. The title text includes the bullet for unread
        // posts, and the id string is built from the integer serverId.
        FirebaseScreens.instance.putMatomoInteraction(
            "Пост",
            if (!isLikedByMe) "Убрать лайк" else "Поставить лайк",
            title.toString(),
            "id: " + serverId.toString())
    }
}
