/*
 * Plain data holder for one post comment, with its reply target and sending state.
 */
package ru.selvetra.corpjournal.ui.post

class Comment(
    val id: String,
    val body: String?,
    val postId: String,
    val isSending: Boolean,
    val postServerId: Long?,
    val replyCommentId: Long?,
    val replyName: String?,
    val replyId: Long?,
    val createdById: Long
)
