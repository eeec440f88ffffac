/*
 * Wraps comment calls on IHomnetAPI with RxJava threading: each method forwards its arguments to
 * one API call and sets where it runs. Delete, fetch and both create calls subscribe on the io
 * scheduler and deliver on the Android main thread. Like and unlike subscribe on a new thread and
 * have no observeOn.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.selvetra.corpjournal.base.IHomnetAPI
import ru.selvetra.corpjournal.model.RestComment
import ru.selvetra.corpjournal.model.RestCommentToSend

class CommentService(private val api: IHomnetAPI) : ICommentService {
    override fun deleteComment(commentId: String): Completable {
        return api.deleteCommentNew(commentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun fetch(postId: String): Single<List<RestComment>> {
        // The arguments 0 and 50 are fixed, so callers cannot request other values.
        return api.getCommentsNew(postId, 0, 50)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createCommentToPost(comment: RestCommentToSend, postServerId: String): Single<RestComment> {
        return api.addCommentToPostNew(postServerId, comment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createCommentToComment(comment: RestCommentToSend, replyCommentId: String): Single<RestComment> {
        return api.newCommentToComment(replyCommentId, comment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun like(commentId: String): Completable {
        // There is no observeOn here, so a subscriber that touches views must switch to the main
        // thread itself.
        return api.likeCommentNew(commentId)
            .subscribeOn(Schedulers.newThread())
    }

    override fun removeLikeFromComment(commentId: String): Completable {
        return api.deleteLikeNew(commentId)
            .subscribeOn(Schedulers.newThread())
    }
}
