package ru.selvetra.corpjournal.utils.rx

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

object RxUtils {
    /**
     * Pairs each item with an interval tick, so at most one item goes out per period. The first
     * goes out after one full period, and faster items queue up.
     */
    fun <T> Observable<T>.withInterval(period: Long, unit: TimeUnit): Observable<T> =
        Observable.zip<T, Long, T>(
            this,
            Observable.interval(period, unit),
            BiFunction { t1, _ -> t1 }
        )
}
