package ru.selvetra.corpjournal.utils.rx

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

object RxUtils {
    /**
     * Delays each item by one period in turn, so at most one item goes out per period. The first
     * goes out after one full period, and faster items queue up.
     */
    fun <T> Observable<T>.withInterval(period: Long, unit: TimeUnit): Observable<T> =
        concatMap { item -> Observable.just(item).delay(period, unit) }
}
