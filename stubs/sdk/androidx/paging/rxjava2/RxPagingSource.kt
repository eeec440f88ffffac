// Stand-in for androidx.paging:paging-rxjava2 (not served here): a PagingSource whose pages come
// from an RxJava Single. Hands the work on to paging's PagingSource through kotlinx-coroutines-rx2.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /** Loads one page; the Single is subscribed when paging asks for the page. */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()

    /** No refresh key: a refresh starts again from the initial (null) key. */
    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = null
}
