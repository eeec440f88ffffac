// Stand-in for androidx.paging:paging-rxjava2 (not served here): exposes a Pager's PagingData
// stream as an RxJava Observable. An object with @JvmStatic so Kotlin can call it by class name.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

object PagingRx {

    /** Each subscription collects pager.flow, which starts a new paging generation. */
    @JvmStatic
    fun <Key : Any, Value : Any> getObservable(pager: Pager<Key, Value>): Observable<PagingData<Value>> =
        pager.flow.asObservable()
}
