/*
 * Five notification kinds covering created posts and comments, likes and replies.
 */
package ru.selvetra.corpjournal.model

enum class NotificationType { PostCreated, CommentCreated, CommentLiked, PostLiked, CommentReply }
