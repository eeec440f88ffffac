/*
 * Feeds news post pages to the Paging library by asking the post service for one page at a time.
 * Pages are keyed by a zero-based page index, the filter is passed through unchanged, and fetching
 * runs on the IO scheduler.
 */
package ru.selvetra.corpjournal.services.datasource

import androidx.paging.rxjava2.RxPagingSource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.ui.posts.PostsFilter

import timber.log.Timber

class NewsPostsDataSource(private val service: IPostService, private val filter: PostsFilter, private val query: String = "") :
    RxPagingSource<Int, RestPostWithoutBody>() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, RestPostWithoutBody>> {
        // A null key marks the initial load, so paging starts at page 0.
        val position: Int = params.key ?: 0
        return service.fetchNext(filter, position, params.loadSize)
            .doOnError { Timber.e(it.localizedMessage) }
            .subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
    }

    private fun toLoadResult(
        data: List<RestPostWithoutBody>,
        position: Int
    ): LoadResult<Int, RestPostWithoutBody> {
        // Page indices step by one: loading page 3 gives prevKey 2 and nextKey 4. Page 0 has no
        // previous page, and an empty result ends forward paging.
        return LoadResult.Page(
            data = data,
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (data.isNotEmpty()) position + 1 else null
        )
    }

}
