/*
 * Loads one post and its comments through injected services and exposes them to Android data
 * binding as bindable fields, each setter calling notifyPropertyChanged so layouts refresh. init
 * starts two independent requests. The post result flows through initPost, which rewrites HTML
 * image widths against screen_width before storing the body. Like, comment and reply actions come
 * from view handlers and update the same fields. Screens hear back through callback properties:
 * onPostLoaded and onCommentsLoaded are checked before use, while clickLikePost and showError must
 * be assigned before like or a failed load needs them.
 */
package ru.selvetra.corpjournal.ui.post

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import com.squareup.picasso.RequestCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.model.RestComment
import ru.selvetra.corpjournal.model.RestCommentToSend
import ru.selvetra.corpjournal.model.RestPost
import ru.selvetra.corpjournal.services.ICommentService
import ru.selvetra.corpjournal.services.IFileService
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.services.IPublisherService
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.utils.DatabindingObservable
import ru.selvetra.corpjournal.utils.IProgressViewModel
import ru.selvetra.corpjournal.utils.ImageUtils
import ru.dranerex.auth.IAuthService
import timber.log.Timber

class PostViewModel(private val app: Application) : DatabindingObservable(app), IProgressViewModel {


    @Inject
    lateinit var publisherService: IPublisherService

    @Inject
    lateinit var authService: IAuthService


    @Inject
    lateinit var postService: IPostService

    @Inject
    lateinit var commentService: ICommentService


    @get:Bindable
    var imageWidth: Int = 0
        set(widthPx) {
            field = widthPx
            notifyPropertyChanged(BR.imageWidth)
        }

    @get:Bindable
    var imageHeight: Int = 0
        set(imageHeight) {
            field = imageHeight
            notifyPropertyChanged(BR.imageHeight)
        }

    @get:Bindable
    var replyName: String? = null
        set(replyName) {
            field = replyName
            notifyPropertyChanged(BR.replyName)
        }

    @Inject
    lateinit var dialogService: IDialogService

    @Inject
    lateinit var fileService: IFileService


    @Inject
    lateinit var imageUtils: ImageUtils

    val accessToken: String?
        get() = this.authService.accessToken

    @get:Bindable
    var isLikedByMe: Boolean = false
        set(isLikedByMe) {
            field = isLikedByMe
            notifyPropertyChanged(BR.likedByMe)
        }

    @get:Bindable
    var likesNum: Int = 0
        set(likesNum) {
            field = likesNum
            notifyPropertyChanged(BR.likesNum)
        }


    @get:Bindable
    var viewsCount: Int = 0
        set(viewsCount) {
            field = viewsCount
            notifyPropertyChanged(BR.viewsCount)
        }

    @get:Bindable
    var commentsCount: Int = 0
        set(commentsCount) {
            field = commentsCount
            notifyPropertyChanged(BR.commentsCount)
        }

    /**
     * Starts true; in this class only a non-HTML post or a failed post fetch sets it false.
     */
    @get:Bindable
    var isBusy: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.busy)
        }

    @get:Bindable
    var title: String? = null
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
    var publisherInitials: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.publisherInitials)
        }

    /**
     * Optional in practice, since initPost checks isInitialized before calling it.
     */
    lateinit var onPostLoaded: (RestPost) -> Unit
    lateinit var clickLikePost: ((Boolean) -> Unit)

    lateinit var onCopy: (String) -> Unit

    lateinit var onHasImage: (Boolean) -> Unit

    @get:Bindable
    var isHtml: Boolean = false
        set(isHtml) {
            field = isHtml
            notifyPropertyChanged(BR.html)
        }
    /**
     * Taken from the publisher type and passed to onShowPublisherDetails, so a community opens
     * differently from a person.
     */
    private var isCommunity: Boolean = false

    @get:Bindable
    var body: String? = null
        set(body) {
            field = body
            notifyPropertyChanged(BR.body)
        }
    /**
     * openImage does nothing while this is null.
     */
    private var imageUid: String? = null
    /**
     * initComments replaces the whole list and sendComment appends to it; onCommentsLoaded signals
     * either change.
     */
    val comments = mutableListOf<RestComment>()

    @get:Bindable
    var tags: List<String>? = null
        set(tags) {
            field = tags
            notifyPropertyChanged(BR.tags)
        }


    private var publisherId: String? = null
    var replyId: String? = null
    /**
     * When non-null, sendComment posts the new comment as an answer to this comment instead of to
     * the post.
     */
    var commentId: String? = null
    lateinit var postId: String


    /**
     * The setter also notifies canSendComment, because that value is derived from this one.
     */
    @Bindable
    var commentBody: String? = null
        set(commentBody) {
            field = commentBody

            notifyPropertyChanged(BR.canSendComment)
            notifyPropertyChanged(BR.commentBody)

        }

    /**
     * False for null, empty or whitespace-only text, e.g. "  " gives false.
     */
    @get:Bindable
    val canSendComment: Boolean
        get() = !this.commentBody.isNullOrBlank()

    lateinit var onCommentsLoaded: () -> Unit
    var onCommentSent: (() -> Unit)? = null
    var onNewComment: ((String) -> Unit)? = null
    var onShowPublisherDetails: ((String, Boolean) -> Unit)? = null
    lateinit var showError: ((String, String) -> Unit)

    @get:Bindable
    var photoRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.photoRequest)
        }

    @get:Bindable
    var imageRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageRequest)
        }

    override fun getShowProgress(): Boolean {
        return true
    }

    /**
     * The two fetches run independently and may finish in either order; loadPost assigns postId
     * before initComments starts.
     */
    fun init(postId: String) {
        loadPost(postId)
        initComments(postId)
    }

    private fun loadPost(id: String) {
        this.postId = id

        // A fetch error is logged, ends the busy state and is shown to the user.
        addDisposable(this.postService.fetch(this.postId)
                .doOnError {Timber.e(it)}
                .subscribe(
                        {
                            this.initPost(it)
                        },
                        {
                            isBusy = false
                            showError("Не удалось загрузить новость, попробуйте повторить позже", "Error")
                        }))

    }

    /**
     * A failed fetch is only logged, and the list keeps its previous contents.
     */
    fun initComments(postId: String) {
        this.addDisposable(this.commentService.fetch(postId)
                .doOnError { Timber.e(it) }
                .subscribe({
                    this.comments.clear()
                    this.comments.addAll(it)
                    if (this::onCommentsLoaded.isInitialized) {
                        this.onCommentsLoaded()
                    }
                }, {
                }))
    }

    fun openImage(view: View) {

        this.imageUid?.let {
            imageUtils.openImage(ImageUtils.IMAGE_UID, this.fileService.imageUrl(it), app)
        }
    }

    /**
     * Maximum image width in px used by correctBody; it has to be set before the post arrives to
     * take effect.
     */
    var screen_width : Int = 300

    /**
     * Author fields are applied first, then title, isCommunity, publisherId and publisherInitials
     * are overwritten from the post and its publisher; photoRequest comes only from the author
     * picture.
     */
    private fun initPost(post: RestPost) {


        post.getAuthor()?.let {
            title = it.fullName
            isCommunity = it.type == "Community"
            publisherId = it.id
            publisherInitials = it.initials
            it.picture?.let {
                photoRequest = imageUtils.getImageRequest(it, 100)?.creator
            }
        }

        // The comparison is against the stored body, which for HTML posts is already the corrected
        // text.
        if (body != post.body) {
            if (post.body != null && post.isHtml)
                // The corrected HTML is written back into post, so onPostLoaded receives it too.
                post.body = correctBody(post.body!!)
            body = post.body
        }

        // HTML posts leave isBusy true here.
        if (!post.isHtml) {
            isBusy = false
        }

        // postId is replaced by the server id from the response, and later likes and comments use
        // it.
        postId =  post.serverId;
        viewsCount = post.viewsCount
        // Falls back to "Пост" when the post has no title, replacing the author name set above.
        title = post.title ?: "Пост"
        isCommunity = post.publisher.type == "Community"
        publishDate = post.getFormattedDate()
        likesNum = post.likesCount
        isLikedByMe = post.isLikedByMe
        publisherId = post.publisher.id
        commentsCount =  post.commentsCount
        publisherInitials = post.publisher.initials
        isHtml = post.isHtml
        tags = post.tags

        if (this::onPostLoaded.isInitialized) {
            onPostLoaded(post)
        }

    }

    // Shrinks images wider than the screen and logs what was changed
    private fun correctBody(body: String): String{

        val doc: Document = Jsoup.parse(body)

        var logInfo: String = ""

        logInfo += "\n======================" + "\nSCREEN_WIDTH = " + screen_width +"\n" +"\nSTART\n"

        // Every img element is checked on its own; an image without a px width in its style
        // attribute is left unchanged.
        val tmpElements: Elements = doc.select("img")

        var indexOfImage: Int = 0
        var notNormalImagesCount: Int = 0


        tmpElements.forEach {
            indexOfImage += 1
                logInfo += "\nCHECK IMAGE(" + indexOfImage + "): " + it

                val styleBeforeChanging: String = it.attr("style")
                // Only the digits of a width in px are kept, so "width:500px;height:300px" gives
                // "500". A style with no such width gives an empty string, and the image is left
                // untouched.
                val styleWidth: String = Regex("(?:^|;)\\s*width\\s*:\\s*(\\d+)(?:\\.\\d*)?px", RegexOption.IGNORE_CASE).find(it.attr("style"))?.groupValues?.get(1) ?: "";
                if (styleWidth.length>0)
                {
                    // toInt can still throw for a digit string past Int range, such as
                    // "9999999999"; then showError fires for that image and its attributes stay as
                    // they were.
                    try {
                        val width:Int = styleWidth.toInt()
                        // With screen_width 300 and a style width of 500, the style becomes
                        // "width:300px;height:auto" and the width attribute "300px".
                        if (width > screen_width)
                        {
                            logInfo += "\n*WIDTH > SCREEN_WIDTH (" + width + " > " + screen_width + ")"
                            logInfo += "\n*SET STYLE (width:" + screen_width + "px;height:auto)"
                            notNormalImagesCount += 1;

                            it.attr("style", "width:" + screen_width + "px;height:auto");
                            it.attr("width", screen_width.toString() + "px");

                            logInfo += "\nIMAGE(" + indexOfImage + "): OK" + "\n";
                        }
                        else{
                            logInfo += "\nIMAGE: OK" + "\n";
                            // A width within the screen keeps its style and gains a height rule,
                            // so "width:200px" becomes "width:200px;height:auto".
                            it.attr("style", styleBeforeChanging + ";height:auto");
                            it.attr("width", styleBeforeChanging);
                        }
                    }
                    catch (e: Exception)
                    {
                        showError("Возникла ошибка при отображении новости","Error")
                    }
                }
        };

        logInfo += "\nEND\n"

        logInfo += "\nNOT NORMAL IMAGES COUNT: " + notNormalImagesCount + "\n======================\n"

        logInfo += "***RESULT***\n"

        indexOfImage = 0

        // Selected again only to log the final markup of each image.
        val tmpElementsAterChange:Elements = doc.select("img");

        tmpElementsAterChange.forEach {
            indexOfImage += 1
            logInfo += "\nIMAGE(" + indexOfImage + "): " + it + "\n";
        }

        Log.d("correctBody",logInfo);
        Log.d("correctBody", logInfo)
        // Jsoup.parse wraps the fragment in html, head and body elements, and this returns that
        // whole document as a string.
        return doc.toString();



    }

    /**
     * The request is chosen from the current state, so a tap toggles the like. The response
     * changes local state only when the server's isLikedByMe differs. For example, liked with 5
     * likes and the server answers not liked gives likesNum 4 and isLikedByMe false.
     */
    fun like(view: View) {

        val callback = if (isLikedByMe) this.postService.removeLikeFromPost(postId) else this.postService.like(postId)

        callback
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if (it.isLikedByMe != isLikedByMe) {
                        likesNum += if (this.isLikedByMe) -1 else 1
                        isLikedByMe = !isLikedByMe
                    }

                }, { dialogService.showError("Не удалось оценить пост, попробуйте повторить позже") })

        // Runs right after subscribing, before the main-thread response handler, so it receives
        // the state from before the server answered.
        clickLikePost(this.isLikedByMe)

    }

    /**
     * The button is disabled at once so repeated taps cannot send duplicates. It is enabled again
     * on success and in doOnError.
     */
    fun sendComment(view: View) {

        view.isEnabled = false

        // Sending requires a current publisher; without one the method returns here.
        val me = this.publisherService.me ?: return

        // A random UUID is the client-side id, and a null body is sent as an empty string.
        val comment = RestCommentToSend(UUID.randomUUID().toString(), this.commentBody ?: "")

        val observable = if (commentId != null) this.commentService.createCommentToComment(comment, commentId!!) else this.commentService.createCommentToPost(comment, postId)

        observable
                .doOnError({
                    Timber.e(it)
                    view.isEnabled = true
                    onCommentSent?.invoke()
                    dialogService.showError("Не удалось создать комментарий, попробуйте повторить позже")
                })
                .subscribe({ restComment: RestComment ->
                    this.onCommentSent?.invoke()
                    this.replyName = null
                    // The count is raised locally instead of refetching the post.
                    this.commentsCount += 1
                    commentId = null

                    view.isEnabled = true

                    // The server's returned comment is appended, so the list shows it without
                    // another fetch.
                    this.comments.add(restComment)
                    if (this::onCommentsLoaded.isInitialized) {
                        this.onCommentsLoaded()
                    }

                }, {
                })

    }

    fun newComment(view: View) {

        try {
            // A null onNewComment or an unset postId throws here, and the catch turns that into a
            // log entry.
            onNewComment!!.invoke(postId)
        } catch (e: Throwable) {
            Timber.e(e)
        }

    }

    fun showPublisherDetails(view: View) {
        // Does nothing until a post has supplied a publisher id.
        val pid = this.publisherId ?: return
        this.onShowPublisherDetails?.invoke(pid, this.isCommunity)
    }

    fun onReply(context: PostActivity, name: String?, commentId: String?, replyId: String?) {
        this.replyName = name
        this.commentId = commentId
        this.replyId = replyId
        // Prefills the reply text, so a name N gives "N, "; a null name gives "null, " because
        // Kotlin string templates print null that way.
        this.commentBody = "${this.replyName}, "
        context.showSoftKeyboard(context)
    }

    /**
     * Clears the reply target so the next comment goes to the post; replyId and commentBody are
     * kept.
     */
    fun deleteReply(view: View){
        this.replyName = null
        this.commentId = null
    }

}
