/*
 * Pages account records from the publisher service using the optional query, a zero-based page
 * index and the requested page size; fetching runs on the IO scheduler.
 */
package ru.selvetra.corpjournal.services.datasource

import androidx.paging.rxjava2.RxPagingSource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.services.PublisherService

class PublishersPagingDataSource(
    private val service: PublisherService,
    private val query: String?,
) : RxPagingSource<Int, RestAccount>() {

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, RestAccount>> {
        // A null key is the first load, so it starts at page 0.
        val position: Int = params.key ?: 0
        return service.fetchNext(query, position, params.loadSize).subscribeOn(Schedulers.io())
            .map { toLoadResult(it, position) }
    }

    private fun toLoadResult(data: List<RestAccount>, position: Int): LoadResult<Int, RestAccount> {
        // Page 0 has no previous key, and an empty page stops further loading.
        return LoadResult.Page(
            data = data,
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (data.isNotEmpty()) position + 1 else null
        )
    }
}
