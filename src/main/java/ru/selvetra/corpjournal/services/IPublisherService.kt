/*
 * Declares the account contract: loading the current user from two backends, paging and looking up
 * accounts, and manager and responsible flags held in subjects that replay their latest value to
 * new subscribers.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import ru.selvetra.corpjournal.model.DmsAccount
import ru.selvetra.corpjournal.model.RestAccount

interface IPublisherService {
    val me: RestAccount?
    var meDms: DmsAccount?
    fun fetchNext(query: String?, page: Int, size: Int): Single<List<RestAccount>>
    fun fetchAccount(id: String): Single<RestAccount>
    fun fetchMe(): Single<RestAccount>
    /**
     * Subjects are used rather than plain Booleans so observers learn when a flag changes after
     * loading.
     */
    var isManager: BehaviorSubject<Boolean>
    var isResponsible: BehaviorSubject<Boolean>
    fun fetchMeDms(): Single<DmsAccount>
    var spoofedSapID: String
}
