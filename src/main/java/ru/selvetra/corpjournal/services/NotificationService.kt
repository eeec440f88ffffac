/*
 * Passes notification paging and the count request straight to IAPINotifications, adding no
 * scheduling, caching or error handling.
 */
package ru.selvetra.corpjournal.services

import io.reactivex.Single

import ru.selvetra.corpjournal.base.IAPINotifications
import ru.selvetra.corpjournal.model.RestNotification

class NotificationService(private val api: IAPINotifications) : INotificationService {

    /**
     * Page and size reach the API unchanged.
     */
    override fun fetchNext(page: Int, size: Int): Single<List<RestNotification>> {
        return api.getNotificationsNew(page, size)
    }

    override fun getNotificationsCount(): Single<Int> {
        return api.getNotificationsCount()
    }
}
