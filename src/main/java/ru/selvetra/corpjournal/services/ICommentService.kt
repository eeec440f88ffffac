/*
 * Contract for comment operations: list a post's comments, create one on a post or as a reply to a
 * comment, delete, and like or unlike. CommentService implements it with RxJava threading.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Completable
import io.reactivex.Single
import ru.selvetra.corpjournal.model.RestComment
import ru.selvetra.corpjournal.model.RestCommentToSend

interface ICommentService {
    fun deleteComment(commentId: String): Completable
    fun fetch(postId: String): Single<List<RestComment>>
    fun createCommentToPost(comment: RestCommentToSend, postServerId: String): Single<RestComment>
    fun createCommentToComment(comment: RestCommentToSend, replyCommentId: String): Single<RestComment>
    fun like(commentId: String): Completable
    fun removeLikeFromComment(commentId: String): Completable
}
