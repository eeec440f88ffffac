/*
 * Retrofit interface on the homnetUrl base: one GET returns the notification count, the other
 * returns one page of notifications.
 */
package ru.selvetra.corpjournal.base

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.selvetra.corpjournal.model.RestNotification

interface IAPINotifications {

    @GET("api/ourhome/Notifications/count")
    fun getNotificationsCount(): Single<Int>

    @GET("api/ourhome/notifications")
    fun getNotificationsNew(@Query("page") page: Int, @Query("size") size: Int): Single<List<RestNotification>>
}
