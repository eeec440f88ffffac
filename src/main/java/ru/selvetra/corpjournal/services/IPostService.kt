/*
 * Contract for posts: paged filtered lists of posts without body, a banner, a single full post,
 * and like or unlike, which both return a RestPost.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Single
import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.model.RestPost
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.ui.posts.PostsFilter

interface IPostService {
    fun fetchNext(filter: PostsFilter, page: Int, size: Int): Single<List<RestPostWithoutBody>>
    fun fetchBanner():Single<Banner>
    fun fetch(postId: String): Single<RestPost>
    fun like(postId: String):Single<RestPost>
    fun removeLikeFromPost(postId: String):Single<RestPost>
}
