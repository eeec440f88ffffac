/*
 * Contract for paged notification loading by page and size, plus a count.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Single
import ru.selvetra.corpjournal.model.RestNotification

interface INotificationService {
    fun fetchNext(page: Int, size: Int): Single<List<RestNotification>>
    fun getNotificationsCount(): Single<Int>
}
