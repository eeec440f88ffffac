/*
 * Turns post requests into IHomnetAPI calls: a banner for today, a feed page picked from
 * PostsFilter fields, one post, and adding or removing a like. Only fetch sets its own threads;
 * the other Singles run on whatever schedulers the caller applies.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.selvetra.corpjournal.base.IHomnetAPI
import ru.selvetra.corpjournal.model.Banner
import ru.selvetra.corpjournal.model.RestPost
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.ui.posts.PostsFilter

import timber.log.Timber

class PostService(private val api: IHomnetAPI) : IPostService {
    override fun fetchBanner(): Single<Banner> {
        // Formats today's date as year-month-day in the device's default locale, so the banner
        // request asks for the current local day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return api.getBanner(sdf.format(Date()))
    }

    override fun fetchNext(filter: PostsFilter, page: Int, size: Int): Single<List<RestPostWithoutBody>> {
        // Branches are checked in order and the first match wins: communityId beats every other
        // field, and accountId is used only when channelCode is null. For example, a filter with
        // both channelCode and tag set goes to the channel branch and ignores the tag, while
        // isNews maps to the fixed intranet channel.
        val obs = when {
            filter.communityId != null -> api.getCommunityPosts(filter.communityId.toString(), page, size)
            filter.channelCode == null && filter.accountId != null -> api.getPosts(filter.accountId.toString(), page, size)
            filter.channelCode != null -> api.getPostsForChannelCode(filter.channelCode, page, size)
            filter.isNews -> api.getPostsForChannelCode("intranet", page, size)
            filter.tag != null -> api.getPostsByTagNew(filter.tag, page, size)
            else -> api.getCommunitiesPosts(page, size)
        }
        // Logs the failure but still passes the error on to the subscriber.
        return obs.doOnError {
            Timber.e(it.localizedMessage)
        }
    }

    override fun fetch(postId: String): Single<RestPost> {
        // Subscribes on the IO scheduler and delivers on the main thread, so callers can update
        // views directly from the result.
        return api.getPostNew(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun like(postId: String): Single<RestPost> {
        return api.likePostNew(postId)
    }

    override fun removeLikeFromPost(postId: String): Single<RestPost> {
        return api.removeLikeFromPostNew(postId)
    }
}
